/*
 * Stacks the flight tab group, a curve spacer and one more panel vertically; owner is set first so
 * that those children can reach it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FlightTabPanel extends PanelBuilder {

	final ModalWindowBuilder owner;

	FlightTabPanel(final ModalWindowBuilder owner) {
		super();
		this.owner = owner;
		childLayoutVertical();
		control(new IdleTabGroup(this, "flightTabGroup"));
		panel(new FlightCurveSpacerPanel(this));
		panel(new HookOwner(this));
	}

}
