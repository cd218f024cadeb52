/*
 * Creates a control of the given type and id and passes it the translated 'collectivePitch' name
 * and maxPitch as parameters.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

/**
 * Control builder for the collective pitch controller.
 */
final class OptionText23Builder extends ControlBuilder {

    OptionText23Builder(IdleUpPitchThrottlePanel c, String id,
	    String controlName) {
 	super(id, controlName);

 	set("controllerName", c.owner.owner.owner.owner.owner.owner.bundle
 		.getString("collectivePitch"));
 	set("maxPitch", new StringBuilder()
 		.append(c.owner.owner.owner.owner.owner.owner.maxPitch)
 		.toString());

     }

}
