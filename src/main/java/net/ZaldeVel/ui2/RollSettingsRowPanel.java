/*
 * Builds a 22px-high horizontal row with a 13%-wide failure checkbox column followed by an
 * 80%-wide label column. The owner is kept so both columns can reach the settings panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollSettingsRowPanel extends PanelBuilder {
    final HeliportSettingsPanel owner;

    RollSettingsRowPanel(HeliportSettingsPanel owner) {
        super();
        this.owner = owner;

        childLayoutHorizontal();

        height("22px");

        panel(new CheckboxFailureColumnPanel(this));
        panel(new RopeLabelPanel(this));
    }
}
