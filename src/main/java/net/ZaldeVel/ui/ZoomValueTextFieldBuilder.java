/*
 * Builds a 20%-wide, right-aligned text field with the caller's id and initial text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class ZoomValueTextFieldBuilder
  extends TextFieldBuilder
{
  ZoomValueTextFieldBuilder(CameraZoomPanel paramCameraZoomPanel, String paramString1, String paramString2)
  {
    super(paramString1, paramString2);
    alignRight();
    textHAlignRight();
    // The input mapping is given by class name, so renaming or moving that class breaks this
    // binding without a compile error.
    inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
    font(FontManager.getInstance().getFontName());
    width("20%");
  }
}
