/*
 * Stacks the Bp panels and their spacers vertically in call order, then ends with one of two
 * button panels.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsListPanel extends PanelBuilder {

	OptionsListPanel(LoopBackWindowBuilder window) {
		// Stored before any child is built, so children constructed below can reach the window
		// through it.
		this.owner = window;
		childLayoutVertical();
		panel(new BpHelixBarPanel(this));
		panel(new BpCenterSpacer6(this));
		panel(new BpRowPanel(this));
		panel(new BpSpacer6(this));
		panel(new BpButtonRowPanel(this));
		panel(new BpSpacer6Alt(this));
		panel(new BpSecondRowPanel(this));
		panel(new CenterSpacer16Alt(this));
		// The window owner's cancelFlag picks the final panel: true gives LoopBackButtonsPanel,
		// false gives LoopBackButtonPanelBuilder.
		if (window.owner.cancelFlag) {
			panel(new LoopBackButtonsPanel(this));
		} else {
			panel(new LoopBackButtonPanelBuilder(this));
		}
	}

	final LoopBackWindowBuilder owner;

}
