/*
 * Builds a 22px horizontal row with a start button, a narrow spacer and a close button, with both
 * labels taken from the dialog bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Start and close buttons.
 */
final class StartTrainingHoverButtonsPanel extends PanelBuilder
{
	final OptionsPanel owner;

	StartTrainingHoverButtonsPanel(final OptionsPanel parent)
	{
		// Assigned first because both button labels below are read through owner.owner.dialog.
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		control(new ApplyButton(this, "hoverButtonOk", owner.owner.dialog.bundle.getString("startTraining")));
		panel(new NarrowSpacerPanel22(this));
		control(new CloseButton(this, "hoverButtonCancel", owner.owner.dialog.bundle.getString("close")));
	}
}
