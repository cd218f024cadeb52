/*
 * Builds a helixbar-styled panel holding one text; owner is set before that text is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StatusBarPanelBuilder extends PanelBuilder {
    final OptionsTabOwner owner;

    StatusBarPanelBuilder(OptionsTabOwner r) {
	super();
	this.owner = r;
	style("helixbar");
	text(new ZoomAutoZoomTextBuilder(this));
    }
}
