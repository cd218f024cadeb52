/*
 * Builds a 22-pixel-high horizontal row of three child panels, which appear left to right in the
 * order they are added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HorizontalButtonBar extends PanelBuilder {
    HorizontalButtonBar(final SettingsPanelContainer container) {
        super();
        // Set ahead of the child panels, since each one is constructed with this row as its
        // argument.
        owner = container;
        childLayoutHorizontal();
        height("22px");
        panel(new ShadowOptionsRow(this));
        panel(new CastShadowBallPanel(this));
        panel(new ReceiveShadowBallPanel(this));
    }

    final SettingsPanelContainer owner;
}
