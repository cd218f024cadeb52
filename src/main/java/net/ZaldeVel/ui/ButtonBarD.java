/*
 * Builds a 22-pixel-high horizontal row holding three child panels left to right, and each child
 * is constructed with this row as its argument.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonBarD extends PanelBuilder {
    ButtonBarD(final SettingsPanelContainer container) {
        super();
        // Must be assigned ahead of the panel calls below, because the children receive this and
        // could read owner while being built.
        owner = container;
        childLayoutHorizontal();
        height("22px");
        panel(new HalfPanelBuilder(this));
        panel(new WindPanelBuilder(this));
        panel(new ReceiveShadowHeliPanel(this));
    }

    final SettingsPanelContainer owner;
}
