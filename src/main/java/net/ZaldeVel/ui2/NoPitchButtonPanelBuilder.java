package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** Builder for the no-pitch button row: start training and close
 * 
 * @see PitchSettingsPanelBuilder */
final class NoPitchButtonPanelBuilder extends PanelBuilder {
	
	NoPitchButtonPanelBuilder (final PitchSettingsPanelBuilder owner) {
		super();
		this.childLayoutHorizontal();
		// The ids nopitchButtonOk and nopitchButtonCancel are also used by
		// NoPitchLassoButtonPanelBuilder, so a handler keyed on id cannot tell the two rows apart.
		this.control(new PrimaryButton
				(this,"nopitchButtonOk", owner.owner.owner.bundle.getString("startTraining"))); 
		this.panel(new NarrowSpacerPanel2(this));
		this.control(new SecondaryButton
				(this,"nopitchButtonCancel",owner.owner.owner.bundle.getString("close")));
	}
}
