/*
 * Sets only a 10-pixel width, leaving height and child layout at the builder defaults.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 横向布局间隔面板
final class SpacerPanelTen extends PanelBuilder {
    SpacerPanelTen(final PanelOwner panelOwner) {
        width("10px");
    }
}
