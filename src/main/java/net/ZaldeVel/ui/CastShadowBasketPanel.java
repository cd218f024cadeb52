package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The panel for the Basket shadow cast checkbox.
 */
final class CastShadowBasketPanel extends PanelBuilder {
	CastShadowBasketPanel(ShadowBasketRowPanel o) {
		// Takes a quarter of the row width for the cast checkbox.
		width("25%");
		childLayoutVertical();
		control(new CastShadowCheckbox(this, "checkBoxCastShadowBasket"));
	}
}
