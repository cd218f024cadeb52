/*
 * Creates a control with the given id and control name and sets its axisName parameter to the
 * localized text for the engineSpeed key.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class EngineSpeedAxisBuilder extends ControlBuilder{

	@SuppressWarnings("unchecked")
	EngineSpeedAxisBuilder(final ConfigSectionHolder settings, final String id,final String name){
		super(id,name);
		this.set("axisName", settings.controller.owner.clock.getString("engineSpeed"));
	}
}
