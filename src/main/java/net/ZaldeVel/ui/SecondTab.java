package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

final class SecondTab extends TabBuilder {
    final IdleTabGroup owner;

    SecondTab(final IdleTabGroup idleTabGroup, String id0) {
        super(id0);
        owner = idleTabGroup;
        // The content panel receives this tab, so owner is assigned first.
        panel(new ContainerPanelBuilder(this));
    }
}
