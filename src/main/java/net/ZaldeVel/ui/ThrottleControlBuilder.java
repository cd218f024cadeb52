package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class ThrottleControlBuilder extends ControlBuilder {

	ThrottleControlBuilder(final CurveRowPanelBuilder owner, final String id, final String chartId) {
		this(id, chartId, owner.owner.owner.owner.owner.owner.owner.bundle.getString("throttle"),
				new StringBuilder().append(owner.owner.owner.owner.owner.owner.owner.omega).toString());
	}

	ThrottleControlBuilder(final IdleUpPitchThrottlePanel c, final String id, final String controlName) {
		this(id, controlName, c.owner.owner.owner.owner.owner.owner.bundle.getString("throttle"),
				new StringBuilder().append(c.owner.owner.owner.owner.owner.owner.omega).toString());
	}

	ThrottleControlBuilder(final ContainerBottomPanel c, final String id, final String controlName) {
		this(id, controlName, c.owner.owner.owner.owner.owner.owner.bundle.getString("throttle"),
				new StringBuilder().append(c.owner.owner.owner.owner.owner.owner.omega).toString());
	}

	private ThrottleControlBuilder(final String id, final String chartId, final String controllerName, final String omega100) {
		// Label from the "throttle" key; omega is passed as a string under "omega100".
		// Passes the translated throttle label and the omega value, as text, as control parameters.
		super(id, chartId);
		set("controllerName", controllerName);
		set("omega100", omega100);
	}

}
