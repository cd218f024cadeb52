/*
 * Empty panel 8px wide that serves as a fixed gap between neighbours.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder2
extends PanelBuilder {
    SpacerPanelBuilder2(LassoButtonPanelBuilder lassoButtonPanelBuilder) {
        this.width("8px");
    }
}
