/*
 * Builds a horizontal row of an OK button, a small spacer and a Cancel button, in that order left
 * to right; both labels come from the bundle two owner links above the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Ok and cancel buttons for the failure dialog.
 */
final class FailureButtonsPanelBuilder extends PanelBuilder
{
	FailureButtonsPanelBuilder(HeliportSettingsPanel parent)
	{
		childLayoutHorizontal();
		control(new FocusableSecondaryButtonBuilder(this, "failureButtonOk",
			parent.owner.owner.bundle.getString("buttonOK")));
		panel(new SmallSpacerPanelBuilder(this));
		control(new SecondaryButtonBuilder(this, "failureButtonCancel",
			parent.owner.owner.bundle.getString("buttonCancel")));
	}
}
