/*
 * Builds the half-width text cell of a ThreePanelRow, with 10px padding on each side, holding a
 * ShadowLineTextBuilder text owned by this cell.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Text cell of the shadow line row.
 */
final class ShadowLineRowPanelBuilder extends PanelBuilder {

    final ThreePanelRow owner;

    ShadowLineRowPanelBuilder(ThreePanelRow owner) {
 	this.owner = owner;
 	width("50%");
 	childLayoutHorizontal();
 	paddingLeft("10px");
 	paddingRight("10px");
 	text(new ShadowLineTextBuilder(this));
     }

}
