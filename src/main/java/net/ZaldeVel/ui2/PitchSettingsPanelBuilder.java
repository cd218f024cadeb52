/*
 * Stacks the pitch settings vertically as a title bar and rows with spacers between them, closing
 * with one of two button panels chosen from the lasso flag of the parent's owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Settings panel for the pitch. The last panel depends on the lasso flag.
 */
final class PitchSettingsPanelBuilder extends PanelBuilder
{
	final TrainingWindowBuilder owner;

	PitchSettingsPanelBuilder(TrainingWindowBuilder parent)
	{
		// Set first, because every child panel receives this builder and may read owner.
		owner = parent;
		childLayoutVertical();
		panel(new NoPitchHelixBarPanelBuilder(this));
		panel(new CenteredSpacer6PanelBuilder4(this));
		panel(new LabelCheckBoxRowPanelBuilder(this));
		panel(new CenteredSpacer6PanelBuilder5(this));
		panel(new ButtonRowPanelBuilder7(this));
		panel(new CenteredSpacer16PanelBuilder(this));
		// Read once in the constructor, so exactly one button panel is added and the choice is
		// fixed for this builder; for example, with lasso true only the lasso button panel is
		// added.
		if (parent.owner.lasso)
		{
			panel(new NoPitchLassoButtonPanelBuilder(this));
		}
		else
		{
			panel(new NoPitchButtonPanelBuilder(this));
		}

	}
}
