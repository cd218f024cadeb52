/*
 * Builds a right-aligned text field at 30% of the row width with right-aligned text in the app
 * font; input goes through the InputMappingNumber mapping, under the given id.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

final class NumberFieldBuilder2 extends TextFieldBuilder {
	
	NumberFieldBuilder2(final WindLaminarDirectionRowBuilder aowner, final String anid){
        super(anid);
        this.alignRight();
        this.textHAlignRight();
        this.inputMapping("net.ZaldeVel.nifty.InputMappingNumber");
        this.font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        this.width("30%");
    }

}
