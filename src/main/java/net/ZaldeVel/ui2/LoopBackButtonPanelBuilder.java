package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** Builder for the button row of the loop-back window: start training and close
 * 
 * @see OptionsListPanel */
final class LoopBackButtonPanelBuilder extends PanelBuilder {

	LoopBackButtonPanelBuilder (final OptionsListPanel owner) {
		super();
		this.childLayoutHorizontal();
		// The ids loopBackButtonOk and loopBackButtonCancel are matched by LoopBackButtonListener;
		// renaming one silently breaks its handler.
		this.control(new FocusableButtonBuilder3
				(this,"loopBackButtonOk", owner.owner.owner.bundle.getString("startTraining"))); 
		this.panel(new SpacerPanel8pxWideBuilder(this));
		this.control(new PlainButtonBuilder2
				(this,"loopBackButtonCancel",owner.owner.owner.bundle.getString("close")));
	}

}
