/*
 * Builds a horizontal row with 10-pixel left padding holding one text; owner is set before it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LabelRowBuilder2 extends PanelBuilder {
    final BottomBarPanel owner;

    LabelRowBuilder2(BottomBarPanel r) {
	super();
	this.owner = r;
	childLayoutHorizontal();
	paddingLeft("10px");
	text(new VolumeTextBuilder(this));
    }
}
