/*
 * Builds an empty panel 4 pixels wide and 20 pixels high.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmallSpacerPanel2 extends PanelBuilder {
    SmallSpacerPanel2(EditPopup editPopup) {
        width("4px");
        height("20px");
    }
}
