/*
 * Builds the promenade start row: promenadeButtonOk labelled startTraining, a spacer panel, then
 * promenadeButtonCancel labelled close. Both labels are read from the localizer's resource bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PromenadeStartButtonsBuilder extends PanelBuilder {
	PromenadeStartButtonsBuilder(final FailureWindowPanelBuilder controlOwner) {
		this.childLayoutHorizontal();
		this.control(new FocusableButtonBuilder5(this, "promenadeButtonOk", controlOwner.localizer.resources.bundle.getString("startTraining")));
		this.panel(new SpacerWidth8PanelBuilder(this));
		this.control(new PlainButtonBuilder3(this, "promenadeButtonCancel", controlOwner.localizer.resources.bundle.getString("close")));
	}
}
