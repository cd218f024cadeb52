/*
 * Builds a right-aligned, unfocusable button 130 by 22 pixels from the given id and label.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class RightButtonBuilder extends ButtonBuilder {
	RightButtonBuilder(ReloadButtonPanel paramReloadButtonPanel, String paramString1, String paramString2) {
		super(paramString1, paramString2);
		alignRight();
		width("130px");
		height("22px");
		focusable(false);
	}
}
