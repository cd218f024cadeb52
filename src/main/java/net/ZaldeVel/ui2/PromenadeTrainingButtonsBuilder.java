/*
 * Builds the in-training promenade row. It uses the same two button ids as the start row, labelled
 * continueTraining and stopTraining, with a spacer between them and labels read from the
 * localizer's bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PromenadeTrainingButtonsBuilder extends PanelBuilder {
	PromenadeTrainingButtonsBuilder(final FailureWindowPanelBuilder controlOwner) {
		this.childLayoutHorizontal();
		this.control(new ConfirmButtonBuilder(this, "promenadeButtonOk", controlOwner.localizer.resources.bundle.getString("continueTraining")));
		this.panel(new FirstSpacerPanelBuilder(this));
		this.control(new StandardButtonBuilder(this, "promenadeButtonCancel", controlOwner.localizer.resources.bundle.getString("stopTraining")));
	}
}
