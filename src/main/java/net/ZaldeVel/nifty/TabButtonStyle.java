/*
 * Defines the style nifty-tab-button: a 160x23 pixel tab drawn from tabs.png, with 11px side
 * padding and centered children.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class TabButtonStyle extends StyleBuilder {
	TabButtonStyle(final ColorTheme colorTheme) {
		id("nifty-tab-button");
		backgroundImage("tabs/tabs.png");
		// This spec differs from the active tab style only in its third value.
		imageMode("sprite-resize:31,23,2,15,1,15,11,15,1,15,1,15,1,15,11");
		paddingLeft("11px");
		paddingRight("11px");
		width("160px");
		height("23px");
		childLayoutCenter();
		visibleToMouse(true);
	}
}
