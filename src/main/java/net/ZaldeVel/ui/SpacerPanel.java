/*
 * Builds an empty full-width panel, 10 pixels tall, that adds vertical space between rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel extends PanelBuilder {
	SpacerPanel(OwnerPanel owner) {
		this.height("10px");
		this.width("100%");
	}
}
