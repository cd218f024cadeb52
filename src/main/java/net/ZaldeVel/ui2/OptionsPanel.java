/*
 * Stacks the window's option sections from top to bottom, with spacers between them, and ends with
 * one of two button panels.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsPanel extends PanelBuilder
{
    final CenteredWindowBuilder owner;

    OptionsPanel(CenteredWindowBuilder owner)
    {
        this.owner = owner;

        childLayoutVertical();
        panel(new HoverAreaPanel(this));
        panel(new CenterSpacer6(this));
        panel(new HelixBarPanel2(this));
        panel(new CenterSpacer6Bottom(this));
        panel(new AlgorithmPanel(this));
        panel(new CenterSpacer16(this));

        // This is read only once, when the builder is made, so a later change to trainingActive
        // does not swap the button panel already chosen here.
        if(owner.dialog.trainingActive)
        {
            panel(new TrainingHoverButtonsPanel(this));
        }
        else
        {
            panel(new StartTrainingHoverButtonsPanel(this));
        }
    }
}
