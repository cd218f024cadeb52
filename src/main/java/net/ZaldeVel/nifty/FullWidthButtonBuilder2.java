/*
 * Builds a centred, unfocusable button 22px high spanning the full width, from the given id and
 * label.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FullWidthButtonBuilder2 extends ButtonBuilder {
	FullWidthButtonBuilder2(ResetColumnPanel paramResetColumnPanel, String paramString1, String paramString2) {
		super(paramString1, paramString2);
		alignCenter();
		width("100%");
		height("22px");
		focusable(false);
	}
}
