/*
 * Configures a collective pitch chart control by passing the translated controller label and
 * maxPitch, as text, as control parameters.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class CollectivePitchControlBuilder extends ControlBuilder {

	CollectivePitchControlBuilder(final CurveRowPanelBuilder owner, final String id, final String chartId) {
		// Both constructors set the same two parameters. They differ only in the panel type they
		// start from when walking the owner chain to reach bundle and maxPitch.
		super(id, chartId);
		set("controllerName", owner.owner.owner.owner.owner.owner.owner.bundle.getString("collectivePitch"));
		set("maxPitch", new StringBuilder().append(owner.owner.owner.owner.owner.owner.owner.maxPitch).toString());
	}


	CollectivePitchControlBuilder(final ContainerBottomPanel owner, final String id, final String chartId) {
		super(id, chartId);
		set("controllerName", owner.owner.owner.owner.owner.owner.owner.bundle.getString("collectivePitch"));
		set("maxPitch", new StringBuilder().append(owner.owner.owner.owner.owner.owner.owner.maxPitch).toString());
	}
}
