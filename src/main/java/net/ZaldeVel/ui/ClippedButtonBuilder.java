/*
 * Configures a non-focusable, right-aligned 225-by-22-pixel button that clips its children to its
 * bounds and has only a 5-pixel left margin.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class ClippedButtonBuilder extends ButtonBuilder {
    ClippedButtonBuilder(LoadButtonsPanelBuilder q, String s, String s1) {
	super(s, s1);
	alignRight();
	childClip(true);
	width("225px");
	height("22px");
	focusable(false);
	marginLeft("5px");
    }
}
