/*
 * Builds a horizontal button row: a continue-training button, a narrow spacer and a stop-training
 * button, left to right. Their labels are read from the bundle reached three owner links up from
 * the PitchSettingsPanelBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** Builder for the no-pitch button row: continue and stop training
 * 
 * @see PitchSettingsPanelBuilder */
final class NoPitchLassoButtonPanelBuilder extends PanelBuilder {
	
	NoPitchLassoButtonPanelBuilder (final PitchSettingsPanelBuilder owner) {
		super();
		this.childLayoutHorizontal();
		this.control(new WideFocusableButton
				(this,"nopitchButtonOk",
						owner.owner.owner.bundle.getString("continueTraining"))); 
		this.panel(new NarrowSpacerPanel(this));
		this.control(new WideButton
				(this,"nopitchButtonCancel",owner.owner.owner.bundle.getString("stopTraining")));
	}

}
