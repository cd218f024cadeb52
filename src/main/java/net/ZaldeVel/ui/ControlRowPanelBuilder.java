/*
 * Builds a horizontal panel 70% wide, with 10 pixels of left padding, that holds one text label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControlRowPanelBuilder extends PanelBuilder {

    ControlRowPanelBuilder(PositionYPanel parent) {
        width("70%");
        childLayoutHorizontal();
        paddingLeft("10px");
        text(new ControlRowLabelBuilder(this));
    }
}
