/*
 * Builds the lasso button row: lassoButtonOk labelled startTraining, a narrow spacer, then
 * lassoButtonCancel labelled close. These are the ids LassoButtonSubscriber matches on.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LassoButtonsPanelBuilder extends PanelBuilder {
	LassoButtonsPanelBuilder(final ContentPanelBuilder contentPanel) {
		this.childLayoutHorizontal();
		this.control(new FocusableButtonBuilder(this, "lassoButtonOk", contentPanel.owner.owner.bundle.getString("startTraining")));
		this.panel(new NarrowSpacerPanelBuilder(this));
		this.control(new StretchButtonBuilder(this, "lassoButtonCancel", contentPanel.owner.owner.bundle.getString("close")));
	}
}
