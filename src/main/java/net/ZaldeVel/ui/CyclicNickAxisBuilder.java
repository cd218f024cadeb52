/*
 * Creates a control with the given id and control name and sets its axisName parameter to the
 * localized text for the cyclicNick key.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class CyclicNickAxisBuilder extends ControlBuilder{

	@SuppressWarnings("unchecked")
	CyclicNickAxisBuilder(final ConfigSectionHolder settings,final String id,final String name){
		super(id,name);
		this.set("axisName", settings.controller.owner.clock.getString("cyclicNick"));
	}
}
