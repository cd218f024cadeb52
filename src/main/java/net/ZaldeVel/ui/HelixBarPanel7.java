/*
 * Builds a panel styled helixbar that holds a single text child as a labelled background bar.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The background bar holding a text.
 */
final class HelixBarPanel7 extends PanelBuilder {
	final SettingsColumnLeft owner;

	HelixBarPanel7(SettingsColumnLeft o) {
		super();
		this.owner = o;
		style("helixbar");
		text(new BladeConfigLabelBuilder(this));
	}
}
