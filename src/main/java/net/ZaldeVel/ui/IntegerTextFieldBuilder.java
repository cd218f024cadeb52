/*
 * Builds a right-aligned text field with the given id, 20% of the row wide, with right-aligned
 * text in the shared font and keyboard input routed through the InputMappingInteger mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class IntegerTextFieldBuilder extends TextFieldBuilder {
   IntegerTextFieldBuilder(CameraZoomRowBuilder parent, String id) {
      super(id);
      this.alignRight();
      this.textHAlignRight();
      this.inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
      this.font(FontManager.getInstance().getFontName());
      this.width("20%");
   }
}
