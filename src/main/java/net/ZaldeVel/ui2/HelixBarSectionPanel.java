/*
 * Builds a panel in the "helixbar" style containing the failure activation text element. The owner
 * is stored so the child can reach this panel's ancestors.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarSectionPanel extends PanelBuilder {
    final HeliportSettingsPanel owner;

    HelixBarSectionPanel(HeliportSettingsPanel owner) {
        super();
        this.owner = owner;

        style("helixbar");

        text(new FailureActivationLabel(this));
    }
}
