/*
 * Builds a panel with the helixbar style holding a single text child, the vertical zoom label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelC2 extends PanelBuilder {
    final OptionsTabOwner owner;

    HelixBarPanelC2(OptionsTabOwner optionsTabOwner) {
        this.owner = optionsTabOwner;
        style("helixbar");
        text(new ZoomVerticalLabelBuilder(this));
    }
}
