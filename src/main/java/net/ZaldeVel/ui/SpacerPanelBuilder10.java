/*
 * Builds a 16-pixel-tall panel with a centered child layout and no children, used as vertical
 * spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder10 extends PanelBuilder
{
    SpacerPanelBuilder10(SettingsPageListPanel settingsPageListPanel) {
        this.childLayoutCenter();
        this.height("16px");
    }
}
