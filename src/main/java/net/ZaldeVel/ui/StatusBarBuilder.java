/*
 * Builds a 22-pixel horizontal row of two child panels laid left to right; owner is set before
 * either is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StatusBarBuilder extends PanelBuilder {
    final OptionsTabOwner owner;

    StatusBarBuilder(OptionsTabOwner r) {
	super();
	this.owner = r;
	childLayoutHorizontal();
	height("22px");
	panel((PanelBuilder) new AutoZoomRowBuilder(this));
	panel((PanelBuilder) new AutoZoomPanelBuilder(this));
    }
}
