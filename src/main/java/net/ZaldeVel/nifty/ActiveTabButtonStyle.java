/*
 * Defines the Nifty style nifty-tab-button-active: a 160x23 pixel tab drawn from tabs.png, with
 * centered children, that receives mouse events.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class ActiveTabButtonStyle extends StyleBuilder {
	ActiveTabButtonStyle(final ColorTheme colorTheme) {
		id("nifty-tab-button-active");
		backgroundImage("tabs/tabs.png");
		// This spec differs from nifty-tab-button only in its third value.
		imageMode("sprite-resize:31,23,0,15,1,15,11,15,1,15,1,15,1,15,11");
		paddingLeft("11px");
		paddingRight("11px");
		width("160px");
		height("23px");
		childLayoutCenter();
		visibleToMouse(true);
	}
}
