/*
 * Builds a 22-pixel horizontal row of two child panels laid left to right; owner is set before
 * either is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarBuilder extends PanelBuilder {
    final MainPanelBuilder owner;

    ToolbarBuilder(MainPanelBuilder d) {
	super();
	this.owner = d;
	childLayoutHorizontal();
	height("22px");
	panel((PanelBuilder) new GraphicsRowPanel(this));
	panel((PanelBuilder) new AnisotropyDropdownPanel(this));
    }
}
