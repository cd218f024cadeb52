/*
 * Builds a 100px, right-aligned text field with the given id and label. Its key input is filtered
 * by the InputMappingPositiveNumber class, which is named by its full class name.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class PositiveNumberTextField2 extends TextFieldBuilder {

	PositiveNumberTextField2(IdleGyroGainPanelBuilder2 owner, String id, String label) {
		super(id, label);
		alignRight();
		textHAlignRight();
		inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
		font(FontManager.getInstance().getFontName());
		width("100px");
	}

}
