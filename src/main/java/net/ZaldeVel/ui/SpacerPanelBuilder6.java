/*
 * Builds a Nifty panel with a fixed width of ten pixels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder6 extends PanelBuilder {
    SpacerPanelBuilder6(IdleUpNickRollRudderPanel parent) {
        super.width("10px");
    }
}
