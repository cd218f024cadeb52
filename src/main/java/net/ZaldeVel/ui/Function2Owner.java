package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Cell of the controller window holding the function column title.
 */
final class Function2Owner extends PanelBuilder {
    final ConfigSectionHolder owner;
    Function2Owner(ConfigSectionHolder holder) {
        this.owner = holder;
        childLayoutHorizontal();
        text(new Function2LabelBuilder(this));
    }
}
