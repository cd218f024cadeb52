package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer panel builder for creating row separators.
 */
final class SeparatorBuilder extends PanelBuilder {
    /**
     * Adds an empty 6px gap between rows and holds no children.
     */
    SeparatorBuilder(final SettingsPanelContainer panel) {
        childLayoutCenter();
        height("6px");
    }
}
