/*
 * Wraps a single selection-controls panel in a vertical panel and passes the given label through
 * to it together with this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NestedPanelBuilder extends PanelBuilder {
    final CenteredWindow owner;

    NestedPanelBuilder(CenteredWindow owner, String label) {
        super();
        this.owner = owner;
        this.childLayoutVertical();
        this.panel(new SelectionControlsPanel(this, label));
    }
}
