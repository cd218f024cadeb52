/*
 * Produces an empty panel 6 pixels tall, with its child layout set to center.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 纵向布局间隔面板
final class SpacerPanelSixD extends PanelBuilder {
    SpacerPanelSixD(final SettingsPanelContainer settingsPanelContainer) {
        childLayoutCenter();
        height("6px");
    }
}
