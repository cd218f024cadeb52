/*
 * Configures a non-focusable, right-aligned 225-by-22-pixel button with only a 5-pixel right
 * margin; id and label are passed through.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class RightAlignedButtonBuilder2 extends ButtonBuilder {
    RightAlignedButtonBuilder2(LoadButtonsPanelBuilder q, String s, String s1) {
	super(s, s1);
	alignRight();
	width("225px");
	height("22px");
	marginRight("5px");
	focusable(false);
    }
}
