/*
 * Builds a 30%-wide, right-aligned text field with right-aligned text in the app font, using the
 * number input mapping class named by its full class name.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class NumberFieldBuilder3 extends TextFieldBuilder {
    NumberFieldBuilder3(PositionZPanel r, String s) {
	super(s);
	alignRight();
	textHAlignRight();
	inputMapping("net.ZaldeVel.nifty.InputMappingNumber");
	font(FontManager.getInstance().getFontName());
	width("30%");
    }
}
