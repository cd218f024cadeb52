/*
 * Builds a focusable, right-aligned 100-by-22-pixel button with the default input mapping; a click
 * invokes buttonWarningOk() on the screen controller.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class OkButtonBuilder2 extends ButtonBuilder {
    OkButtonBuilder2(WarningFooterPanel d, String s, String s1) {
	super(s, s1);
	width("100px");
	height("22px");
	alignRight();
	focusable(true);
	inputMapping("de.lessvoid.nifty.input.mapping.DefaultInputMapping");
	interactOnClick("buttonWarningOk()");
    }
}
