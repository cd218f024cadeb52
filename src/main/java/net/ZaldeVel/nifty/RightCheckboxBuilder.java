/*
 * Builds a right-aligned, unfocusable 20 by 20 pixel checkbox with the given id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightCheckboxBuilder extends CheckboxBuilder {
	RightCheckboxBuilder(ChatToggleBuilder paramChatToggleBuilder, String paramString) {
		super(paramString);
		alignRight();
		height("20px");
		width("20px");
		focusable(false);
	}
}
