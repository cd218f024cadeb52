/*
 * Stacks the failure window's contents vertically, adding rows and spacers in a fixed order that
 * is also their display order. It then appends one of two button rows, chosen by the popup's
 * reopened flag.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for failure panel; the button row depends on whether the popup was reopened
 * 
 * @see FailureWindowBuilder */
final class FailureWindowPanelBuilder extends PanelBuilder {
	
	final FailureWindowBuilder parent;
	final FailureWindowBuilder owner, localizer;

	FailureWindowPanelBuilder (final FailureWindowBuilder owner) {
		super();
		this.parent = this.owner = this.localizer = owner;
		this.childLayoutVertical();
		this.panel(new ButtonRowPanelBuilder3(this));
		this.panel(new CenteredSpacerBuilder(this));
		this.panel(new ToolbarPanelBuilder2(this));
		this.panel(new CenteredSpacerSmallBuilder(this));
		this.panel(new AlgorithmSliderRowBuilder(this));
		this.panel(new CenteredSpacer16pxBuilder(this));
		// owner.owner is the PromenadePopup that was passed to FailureWindowBuilder. When reopened
		// is true the training buttons are added, otherwise the start buttons, so exactly one
		// button row appears.
		if (owner.owner.reopened) {
			this.panel(new PromenadeTrainingButtonsBuilder(this));
		} else {
			this.panel(new PromenadeStartButtonsBuilder(this));
		}
	}
}
