/*
 * Builds an empty spacer panel 20px high, with a centered child layout and no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer panel, 20px high.
 */
final class DropDownOwnerF extends PanelBuilder {

    DropDownOwnerF(RightColumnPanel rightPanelBuilder) {
 	childLayoutCenter();
 	height("20px");
    }
}
