/*
 * Builds a panel in the helixbar style holding one text label. Owner is set before the label
 * builder receives this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanel5 extends PanelBuilder {
    HelixBarPanel5(final RightColumnPanel rightColumnPanel) {
        super();
        this.owner = rightColumnPanel;
        style("helixbar");
        text(new RightStickLabel(this));
    }

    final RightColumnPanel owner;
}
