/*
 * Builds a helixbar-styled panel holding one title text; owner is set before that text is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarBuilder extends PanelBuilder {
    final DeviceOwnerHolder owner;

    HelixBarBuilder(DeviceOwnerHolder r) {
	super();
	this.owner = r;
	style("helixbar");
	text(new DeviceSelectionTitleText(this));
    }
}
