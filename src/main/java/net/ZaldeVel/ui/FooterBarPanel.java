/*
 * Builds a panel styled helixbar that carries a single text child and serves as a labelled
 * background bar.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The background bar for the text.
 */
final class FooterBarPanel extends PanelBuilder {
	final SettingsColumnLeft owner;

	FooterBarPanel(SettingsColumnLeft o) {
		super();
		this.owner = o;
		style("helixbar");
		text(new SmokeConfigTextBuilder(this));
	}
}
