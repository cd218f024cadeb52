/*
 * Builds a 70%-wide horizontal row with 10-pixel left padding holding one text; owner is set
 * before it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TailRowBuilder extends PanelBuilder {
    final OptionsRowPanelThree owner;

    TailRowBuilder(OptionsRowPanelThree a) {
	super();
	this.owner = a;
	width("70%");
	childLayoutHorizontal();
	paddingLeft("10px");
	text(new TailSettingsTextBuilder(this));
    }
}
