/*
 * Stacks, top to bottom, the tab group with id globalTabGroup, a bottom spacer panel and a button
 * row. The backdrop window builder is stored as owner before any of them is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Global tabs builder.
 */
final class GlobalTabsBuilder extends PanelBuilder {
    final BackdropWindowBuilder owner;

    GlobalTabsBuilder(final BackdropWindowBuilder panel) {
        childLayoutVertical();
        owner = panel;
        control(new SettingsTabGroup(this, "globalTabGroup"));
        panel(new BottomSpacerPanel2(this));
        panel(new OkCancelButtonRow(this));
    }
}
