/*
 * Builds a 22-pixel horizontal row of two child panels laid left to right, with owner assigned
 * before both children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarRowBuilder extends PanelBuilder {
    final OptionsTabOwner owner;

    ToolbarRowBuilder(OptionsTabOwner r) {
	super();
	this.owner = r;
	childLayoutHorizontal();
	height("22px");
	panel((PanelBuilder) new AutoZoomRowPanel(this));
	panel((PanelBuilder) new AutoZoomCheckboxPanel(this));
    }
}
