/*
 * Builds the autorotation start row: an OK button labelled startTraining, a spacer, then a cancel
 * button labelled close.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AutorotationStartButtonsBuilder extends PanelBuilder {
	AutorotationStartButtonsBuilder(final SettingsPanelBuilder2 settingsPanel) {
		this.childLayoutHorizontal();
		// The ids autorotationButtonOk and autorotationButtonCancel are the ones
		// AutorotationButtonSubscriber matches on.
		this.control(new WideButtonBuilder(this, "autorotationButtonOk", settingsPanel.owner.owner.bundle.getString("startTraining")));
		this.panel(new SpacerPanel(this));
		this.control(new SizedButtonBuilder3(this, "autorotationButtonCancel", settingsPanel.owner.owner.bundle.getString("close")));
	}
}
