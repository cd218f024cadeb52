/*
 * Builds a helixbar-styled panel whose only child is the helicopter sound text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder4 extends PanelBuilder {
	final DialogOwner owner;
	HelixBarPanelBuilder4(final DialogOwner caller) {
		this.owner = caller;
		this.style("helixbar");
		this.text(new HelicopterSoundTextBuilder(this));
	}
}
