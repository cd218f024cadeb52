package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Cell of the controller window holding the stick label column title.
 */
final class StickLabelOwner extends PanelBuilder {
    final ConfigSectionHolder owner;
    StickLabelOwner(ConfigSectionHolder holder) {
        this.owner = holder;
        childLayoutHorizontal();
        text(new Stick2Label(this));
    }
}
