/*
 * Configures a non-focusable, right-aligned 225-by-22-pixel button with 5-pixel left and right
 * margins; id and label are passed through.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class CenterButtonBuilder extends ButtonBuilder {
    CenterButtonBuilder(LoadButtonsPanelBuilder q, String s, String s1) {
	super(s, s1);
	alignRight();
	width("225px");
	height("22px");
	marginLeft("5px");
	focusable(false);
	marginRight("5px");
    }
}
