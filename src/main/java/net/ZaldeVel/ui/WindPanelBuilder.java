/*
 * Builds a vertical panel a quarter of its parent's width, holding one named small checkbox with
 * the id checkBoxCastShadowHeli.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindPanelBuilder extends PanelBuilder {
	WindPanelBuilder(final ButtonBarD capsule) {
		this.width("25%");
		this.childLayoutVertical();
		this.control(new SmallCheckboxNamedBuilder(this,
				"checkBoxCastShadowHeli"));
	}
}
