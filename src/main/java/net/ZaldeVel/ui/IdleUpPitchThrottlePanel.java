/*
 * Lays out one horizontal row with the idle-up pitch control on the PitchCurve chart and the
 * throttle control on ThrottleCurve, mixed with three other panels built from this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class IdleUpPitchThrottlePanel extends PanelBuilder {

	final RudderControllerHolder owner;

	IdleUpPitchThrottlePanel(final RudderControllerHolder owner) {
		super();
		this.owner = owner;
		childLayoutHorizontal();
		control(new OptionText23Builder(this, "idleUpARPitch", "PitchCurve"));
		panel(new DropDownOwnerC(this));
		control(new ThrottleControlBuilder(this, "idleUpARThrottle", "ThrottleCurve"));
		panel(new OptionCheck21Builder(this));
		panel(new OptionText24Builder(this));
	}

}
