package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class ThrottleControlBuilder extends ControlBuilder {

	ThrottleControlBuilder(final CurveRowPanelBuilder owner, final String id, final String chartId) {
		// Label from the "throttle" key; omega is passed as a string under "omega100".
		super(id, chartId);
		set("controllerName", owner.owner.owner.owner.owner.owner.bundle.getString("throttle"));
		set("omega100", new StringBuilder().append(owner.owner.owner.owner.owner.owner.omega).toString());
	}

}
