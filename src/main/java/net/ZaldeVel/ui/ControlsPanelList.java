/*
 * Builds a full-width, top-aligned vertical list. Its child panels stack top to bottom in the
 * exact order of the panel calls below, so reordering the calls reorders the screen.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The item list for the controls screen.
 */
final class ControlsPanelList extends PanelBuilder {
	ControlsPanelList(VerticalColumnPanel o) {
		super();
		// Assigned before any child is built, so children constructed with this list can already
		// read owner.
		this.owner = o;
		width("100%");
		childLayoutVertical();
		textVAlignTop();
		valignTop();
		panel(new PauseOwner(this));
		panel(new ControlAlgorithmOwner(this));
		panel(new PauseRowContainerBuilder(this));
		panel(new SpacerPanelHeight6B(this));
		panel(new ControlsBarPanelBuilder(this));
		panel(new SpacerPanelHeight6C(this));
		panel(new BarButtonRowBuilder(this));
		panel(new ControlAlgorithmOwner(this));
		panel(new ScreenSaverPanelBuilder(this));
		panel(new SpacerBuilder3(this));
		panel(new HelixBarPanelBuilder5(this));
		panel(new SpacerBuilder5(this));
		panel(new PanelRowBuilder3(this));
		panel(new SpacerBuilder7(this));
	}

	/**
	 * The container for these panels.
	 */
	final VerticalColumnPanel owner;
}
