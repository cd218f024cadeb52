/*
 * Builds a 22px horizontal row of a focusable continue button, a narrow spacer and a stop button,
 * with both labels read from the window's bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Continue and stop buttons, shown while the training runs.
 */
final class LoopBackButtonsPanel extends PanelBuilder
{
	final OptionsListPanel owner;

	LoopBackButtonsPanel(final OptionsListPanel parent)
	{
		// Assigned first because both button labels below are read through owner.
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		control(new FocusableSizedButtonBuilder(this, "loopBackButtonOk", owner.owner.owner.bundle.getString("continueTraining")));
		panel(new SpacerPanelNarrowBuilder(this));
		control(new SizedButtonBuilder2(this, "loopBackButtonCancel", owner.owner.owner.bundle.getString("stopTraining")));
	}
}
