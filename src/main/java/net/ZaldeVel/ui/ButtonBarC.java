/*
 * Builds a 22-pixel-high horizontal row of three child column panels, placed left to right in call
 * order, and each child gets this row as its argument.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonBarC extends PanelBuilder {
    ButtonBarC(final SettingsPanelContainer container) {
        super();
        // Set before any child builder runs, so children constructed with this can already reach
        // the container.
        owner = container;
        childLayoutHorizontal();
        height("22px");
        panel(new ShadowBoxTextColumn(this));
        panel(new CastShadowBoxColumn(this));
        panel(new ReceiveShadowBoxColumn(this));
    }

    final SettingsPanelContainer owner;
}
