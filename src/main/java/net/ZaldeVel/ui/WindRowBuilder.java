/*
 * Builds a 70%-wide horizontal row with 10-pixel left padding holding one label; owner is set
 * first.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindRowBuilder extends PanelBuilder {
    final PanelRowBuilder2 owner;

    WindRowBuilder(PanelRowBuilder2 r) {
	super();
	this.owner = r;
	width("70%");
	childLayoutHorizontal();
	paddingLeft("10px");
	text(new WindActiveLabel(this));
    }
}
