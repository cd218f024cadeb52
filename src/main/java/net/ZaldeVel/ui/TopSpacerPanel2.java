/*
 * Builds an empty panel 6 pixels high with a centered child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopSpacerPanel2 extends PanelBuilder {
    TopSpacerPanel2(RightColumnPanel rightColumnPanel) {
        childLayoutCenter();
        height("6px");
    }
}
