package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

/**
 * Style builder for text field.
 */
final class TextFieldStyleBuilder extends StyleBuilder {
	/**
	 * Constructor for TextFieldStyleBuilder.
	 *
	 * @param theme  Color theme for styles.
	 */
	TextFieldStyleBuilder(ColorTheme theme) {
		// Overrides the text field's inner field style; clipping hides text that runs past the
		// field.
		id("nifty-textfield#field");
		childLayoutCenter();
		childClip(true);
		backgroundColor(ColorTheme.inputColor);
		padding("0px,2px");
	}
}
