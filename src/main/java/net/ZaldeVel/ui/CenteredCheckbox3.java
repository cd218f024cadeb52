package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Another checkbox builder class that is centered.
 */
final class CenteredCheckbox3 extends CheckboxBuilder {
	CenteredCheckbox3(Cb4Panel o, String id) {
		super(id);
		// Centered in its panel at a fixed 20px by 20px size.
		alignCenter();
		height("20px");
		width("20px");
	}
}
