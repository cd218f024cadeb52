package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builds a 9px-high, full-width empty panel used as vertical spacing.
 */
final class SpacerPanelBuilder3 extends PanelBuilder
{
    SpacerPanelBuilder3(final SettingsPanelBuilder3 settingsPanelBuilder3) {
        height("9px");
        width("100%");
    }
}
