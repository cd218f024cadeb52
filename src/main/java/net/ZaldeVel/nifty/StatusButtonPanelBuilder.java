package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for status button.
 */
final class StatusButtonPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for StatusButtonPanelBuilder.
	 *
	 * @param parent  Parent StatusRowPanelBuilder.
	 */
	StatusButtonPanelBuilder(StatusRowPanelBuilder parent) {
		width("10%");
		childLayoutVertical();
		childClip(true);
		// This panel takes 10% of the row width and clips the button to it.
		control(new FullWidthButtonBuilder(this, "#buttonOnline", "$online"));
	}
}
