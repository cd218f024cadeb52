package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import net.ZaldeVel.nifty.FontManager;

/**
 * A left-aligned text field spanning the full width of its container.
 */
final class FullWidthTextField extends TextFieldBuilder {
	FullWidthTextField(PasswordPanelBuilder b, String id) {
		super(id);
		alignLeft();
		textHAlignLeft();
		// Uses the same shared font as the surrounding labels, so sizes match.
		font(FontManager.getInstance().getFontName());
		width("100%");
	}
}
