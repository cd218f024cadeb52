package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Cell of the controller window holding the invert column title.
 */
final class InvertRowPanel extends PanelBuilder {
    final ConfigSectionHolder owner;
    InvertRowPanel(ConfigSectionHolder holder) {
        this.owner = holder;
        childLayoutHorizontal();
        text(new InvertTextBuilder(this));
    }
}
