/*
 * Builds a right-aligned text field taking 20% of the width, with right-aligned text in the shared
 * font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberField extends de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder
{
  PositiveNumberField(CameraTimeConstantPanel parent, String id, String initialText) {
    super(id, initialText);
    this.alignRight();
    this.textHAlignRight();
    // The input mapping is named by fully qualified class name, so renaming
    // InputMappingPositiveNumber breaks this string.
    this.inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
    this.font(FontManager.getInstance().getFontName());
    this.width("20%");
  }
}
