package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class ThrottleControlBuilder extends ControlBuilder {

    ThrottleControlBuilder(ControllerContext c, String id,
	    String controlName) {
	// Passes the translated throttle label and the omega value, as text, as control parameters.
	super(id, controlName);

	set("controllerName", c.owner.owner.owner.owner.owner.owner.bundle
		.getString("throttle"));
	set("omega100", new StringBuilder()
		.append(c.owner.owner.owner.owner.owner.owner.omega).toString());

    }
}
