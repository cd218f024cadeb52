/*
 * Text field with the given id, 440 by 20 pixels to match its row. It shows left-aligned black
 * text in the current font, with 4 pixels of left padding and 10 pixels of right padding.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import de.lessvoid.nifty.tools.Color;

final class ValueTextFieldBuilder extends TextFieldBuilder {

  ValueTextFieldBuilder(ValueRowPanelBuilder row, final String id) {
    super(id);
    width("440px");
    alignLeft();
    textHAlignLeft();
    height("20px");
    color(Color.BLACK);
    this.font(FontManager.getInstance().getFontName());
    
    paddingLeft("4px");
    paddingRight("10px"); 
  }
}
