package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

/**
 * Style builder for drop-down panel text.
 */
final class DropDownPanelStyleBuilder extends StyleBuilder {
	/**
	 * Constructor for DropDownPanelStyleBuilder.
	 *
	 * @param theme  Color theme for styles.
	 */
	DropDownPanelStyleBuilder(ColorTheme theme) {
		// Overrides the drop-down's text panel style. Width * takes the space the drop-down's
		// other parts leave free.
		id("nifty-drop-down#panel-text");
		childLayoutCenter();
		childClip(true);
		backgroundColor(ColorTheme.inputColor);
		width("*");
		padding("0px,2px");
	}
}
