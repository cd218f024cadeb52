package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Contains the label for the panel, style "helixbar".
 */
final class HelixBarTextPanel extends PanelBuilder {
	final DialogOwner owner;
	HelixBarTextPanel(final DialogOwner owner) {
		this.owner = owner;
		childLayoutVertical();
		// The helixbar style sets the look; AmbientSoundLabel2 supplies the text.
		style("helixbar");
		text(new AmbientSoundLabel2(this));
	}
}
