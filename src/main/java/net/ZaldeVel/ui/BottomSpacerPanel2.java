/*
 * Builds an empty Nifty panel fixed at 16 pixels high, with a centered child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 底部空行
final class BottomSpacerPanel2 extends PanelBuilder {
    BottomSpacerPanel2(final GlobalTabsBuilder globalTabsBuilder) {
        childLayoutCenter();
        height("16px");
    }
}
