/*
 * Builds a panel with the helixbar style whose only child is the SelectionInputTextBuilder text
 * element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelB3 extends PanelBuilder {
    final ContentPanelBuilder2 owner;

    HelixBarPanelB3(ContentPanelBuilder2 contentPanelBuilder2) {
        this.owner = contentPanelBuilder2;
        style("helixbar");
        text(new SelectionInputTextBuilder(this));
    }
}
