package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a helixbar-styled row of contentPanel holding a text.
 *  
 * @see ContentPanelBuilder */
final class HelixBarPanelBuilder8 extends PanelBuilder {

	final ContentPanelBuilder parent;
	
	HelixBarPanelBuilder8 (final ContentPanelBuilder owner) {
		super();
		this.parent = owner;
		// Appearance comes from the helixbar style; this builder sets no explicit height.
		this.style("helixbar");
		this.text(new RopeDetailsTextBuilder4(this));
	}
	
}
