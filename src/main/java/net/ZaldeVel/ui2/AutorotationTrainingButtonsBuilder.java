/*
 * Builds the in-training autorotation button row. It uses the same two button ids as the start
 * row, labelled continueTraining and stopTraining, with a spacer between them.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AutorotationTrainingButtonsBuilder extends PanelBuilder {
	AutorotationTrainingButtonsBuilder(final SettingsPanelBuilder2 settingsPanel) {
		this.childLayoutHorizontal();
		this.control(new FocusableSizedButtonBuilder2(this, "autorotationButtonOk", settingsPanel.owner.owner.bundle.getString("continueTraining")));
		this.panel(new SpacerPanelBuilder4(this));
		this.control(new SizedButtonBuilder5(this, "autorotationButtonCancel", settingsPanel.owner.owner.bundle.getString("stopTraining")));
	}
}
