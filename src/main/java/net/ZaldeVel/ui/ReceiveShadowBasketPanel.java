package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The panel for the Basket shadow receive checkbox.
 */
final class ReceiveShadowBasketPanel extends PanelBuilder {
	ReceiveShadowBasketPanel(ShadowBasketRowPanel o) {
		// Takes a quarter of the row width for the receive checkbox.
		width("25%");
		childLayoutVertical();
		control(new RightCheckbox(this, "checkBoxReceiveShadowBasket"));
	}
}
