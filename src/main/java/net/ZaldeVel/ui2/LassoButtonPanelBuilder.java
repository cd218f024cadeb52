package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** Builder for the lasso button row: continue and stop training.
 * 
 * @see ContentPanelBuilder */
final class LassoButtonPanelBuilder extends PanelBuilder {

	LassoButtonPanelBuilder (final ContentPanelBuilder owner) {
		super();
		this.childLayoutHorizontal();
		// Button ids lassoButtonOk and lassoButtonCancel are what a click handler must match;
		// labels come from bundle keys.
		this.control(new FocusableButtonBuilder4
				(this,"lassoButtonOk", owner.tabPanel.owner.bundle.getString("continueTraining"))); 
		this.panel(new SpacerPanelBuilder2(this));
		this.control(new SizedButtonBuilder4
				(this,"lassoButtonCancel",owner.tabPanel.owner.bundle.getString("stopTraining")));
	}
}
