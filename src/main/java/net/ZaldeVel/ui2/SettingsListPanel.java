/*
 * Builds a non-focusable, half-width vertical column of eleven panels. Content rows alternate with
 * spacers, from a helixbar header through the active, kind, frequency and threshold rows down to a
 * button group.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsListPanel extends PanelBuilder
{
    final ButtonRowPanelBuilder3 owner;

    SettingsListPanel(ButtonRowPanelBuilder3 owner)
    {
        this.owner = owner;

        focusable(false);
        childLayoutVertical();
        width("50%");
        // Each panel call adds the next item below the one before, so reordering these lines
        // reorders the column on screen.
        panel(new HelixBarPanelBuilder4(this));
        panel(new CenterSpacerPanelBuilder4(this));
        panel(new ActiveRowPanelBuilder(this));
        panel(new CenterSpacerPanelBuilder5(this));
        panel(new KindRowPanelBuilder(this));
        panel(new CenterSpacerPanelBuilder6(this));
        panel(new FrequencyRowPanelBuilder(this));
        panel(new CenterSpacerPanelBuilder7(this));
        panel(new ThresholdRowPanelBuilder(this));
        panel(new CenteredSpacer6pxBuilder(this));
        panel(new ButtonGroupPanelBuilder(this));
    }
}
