/*
 * Builds a horizontal panel 70% wide with 10px of left padding that holds one speed text element;
 * owner is assigned before the text builder receives this.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindTurbulentSpeedTextPanel
		extends PanelBuilder {
	final WindTurbulentSpeedRowBuilder owner;

	WindTurbulentSpeedTextPanel(WindTurbulentSpeedRowBuilder windTurbulentSpeedRowBuilder) {
		super();
		this.owner = windTurbulentSpeedRowBuilder;
		width("70%");
		childLayoutHorizontal();
		paddingLeft("10px");
		text(new SpeedTextBuilder2(this));
	}
}
