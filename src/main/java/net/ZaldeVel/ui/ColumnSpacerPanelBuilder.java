/*
 * Builds a Nifty panel whose only setting is a fixed width of ten pixels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnSpacerPanelBuilder extends PanelBuilder {
    ColumnSpacerPanelBuilder(IdleUpNickRollRudderPanel parent) {
        super.width("10px");
    }
}
