/*
 * Builds a panel in the "helixbar" style containing the top content text element. The owner is
 * stored so the child can reach this panel's ancestors.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarTopPanel extends PanelBuilder {
    final HeliportSettingsPanel owner;

    HelixBarTopPanel(HeliportSettingsPanel owner) {
        super();
        this.owner = owner;

        style("helixbar");

        text(new HelixBarTopContent(this));
    }
}
