/*
 * Configures a right-aligned, 100-pixel-wide text field that uses the application font and a
 * positive-number input mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberFieldBuilder3
extends TextFieldBuilder
{
  
  
  
  
  PositiveNumberFieldBuilder3(GyroGainPanelBuilder outerReference, String id, String name) {
    super(id, name);
    alignRight();
    textHAlignRight();
    // The mapping class is named by a string, so the compiler does not check it and renaming that
    // class breaks this only at runtime.
    inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
    font(FontManager.getInstance().getFontName());
    width("100px");
  }
}
