/*
 * Produces a childless panel fixed at 6 pixels high, using a centered child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 纵向布局间隔面板
final class SpacerPanelSixC extends PanelBuilder {
    SpacerPanelSixC(final SettingsPanelContainer container) {
        childLayoutCenter();
        height("6px");
    }
}
