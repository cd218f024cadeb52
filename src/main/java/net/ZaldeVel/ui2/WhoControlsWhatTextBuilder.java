/*
 * Builds a helixtext-styled text showing the "whoControlsWhat" entry of the messages bundle,
 * reached through the owner chain from HelixBarPanelBuilder4.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class WhoControlsWhatTextBuilder extends TextBuilder {

	WhoControlsWhatTextBuilder(final HelixBarPanelBuilder4 owner) {
		this.style("helixtext");
		this.text(owner.parent.owner.owner.parent.owner.messages.getString("whoControlsWhat"));
	}
}
