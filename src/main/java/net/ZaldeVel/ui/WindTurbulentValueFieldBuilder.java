/*
 * Creates a text field, 30% wide, with the id given as the string argument. Both the field and its
 * text are aligned right, input goes through the InputMappingPositiveNumber mapping class named by
 * its string, and the font name comes from the FontManager singleton.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class WindTurbulentValueFieldBuilder
		extends TextFieldBuilder {
	WindTurbulentValueFieldBuilder(WindTurbulentSpeedRowBuilder windTurbulentSpeedRowBuilder,
			String string) {
		super(string);
		alignRight();
		textHAlignRight();
		inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
		font(FontManager.getInstance().getFontName());
		width("30%");
	}
}
