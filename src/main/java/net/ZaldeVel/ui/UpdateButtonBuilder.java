/*
 * Builds a non-focusable, right-aligned 100-by-22-pixel button; a click invokes
 * buttonWarningUpdate() on the screen controller.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class UpdateButtonBuilder extends ButtonBuilder {
    UpdateButtonBuilder(WarningFooterPanel d, String s, String s1) {
	super(s, s1);
	width("100px");
	height("22px");
	alignRight();
	focusable(false);
	interactOnClick("buttonWarningUpdate()");
    }
}
