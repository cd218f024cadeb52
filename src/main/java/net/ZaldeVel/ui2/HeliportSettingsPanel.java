/*
 * Stacks the heliport settings vertically: a top bar, a header row, and one indexed row per entry
 * counted by the grand-owner's frequencyCount. These are followed by a second bar, a checkbox row
 * and a button panel, with spacers between the sections.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeliportSettingsPanel extends PanelBuilder {
    final ConfigWindowBuilder owner;

    HeliportSettingsPanel(ConfigWindowBuilder owner) {
        super();
        this.owner = owner;

        childLayoutVertical();

        panel(new HelixBarTopPanel(this));
        panel(new SpacerCenterDPanel(this));

        panel(new HeliportRowPanel(this));

        // one spacer and one row per configured entry
        for (int i = 0; i < owner.owner.frequencyCount; ++i) {
            panel(new SpacerCenterEPanel(this));
            panel(new RollHelixRowPanel(this, i));
        }

        panel(new SpacerCenterBPanel(this));
        panel(new HelixBarSectionPanel(this));

        panel(new SpacerCenterCPanel(this));

        panel(new RollSettingsRowPanel(this));

        panel(new CenteredSpacerPanelBuilder2(this));

        panel(new FailureButtonsPanelBuilder(this));
    }
}
