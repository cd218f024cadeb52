/*
 * Builds a 290-by-165-pixel vertical stack with a content panel above a footer panel; owner is set
 * before either is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelBuilder4 extends PanelBuilder {
    final ParentPanelBuilder owner;

    SettingsPanelBuilder4(ParentPanelBuilder z1) {
	super();
	this.owner = z1;
	width("290px");
	height("165px");
	childLayoutVertical();
	panel((PanelBuilder) new WarningContentPanel(this));
	panel((PanelBuilder) new WarningFooterPanel(this));
    }
}
