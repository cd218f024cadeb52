/*
 * Builds a helixbar-styled panel holding the text from ControlAlgorithmTextBuilder, and keeps the
 * failure window panel as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPanelBuilder2 extends PanelBuilder {
	ToolbarPanelBuilder2(final FailureWindowPanelBuilder controlOwner) {
		this.owner = controlOwner;
		this.style("helixbar");
		this.text(new ControlAlgorithmTextBuilder(this));
	}

	final FailureWindowPanelBuilder owner;
}
