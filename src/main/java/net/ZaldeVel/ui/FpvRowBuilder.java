/*
 * Builds a 70%-wide horizontal row with 10-pixel left padding holding one text label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FpvRowBuilder extends PanelBuilder {
    FpvRowBuilder(PositionZPanel r) {
	width("70%");
	childLayoutHorizontal();
	paddingLeft("10px");
	text(new ZLabelBuilder(this));
    }
}
