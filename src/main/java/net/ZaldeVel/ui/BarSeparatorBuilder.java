package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer panel builder for creating row separators.
 */
final class BarSeparatorBuilder extends PanelBuilder {
    /**
     * Same as SeparatorBuilder: an empty, centered 6px gap between rows.
     */
    BarSeparatorBuilder(final SettingsPanelContainer panel) {
        childLayoutCenter();
        height("6px");
    }
}
