package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a helixbar-styled row holding the no-pitch details text.
 *  
 * @see PitchSettingsPanelBuilder */
final class NoPitchHelixBarPanelBuilder extends PanelBuilder {

	final PitchSettingsPanelBuilder parent;
	
	NoPitchHelixBarPanelBuilder (final PitchSettingsPanelBuilder owner) {
		super();
		this.parent = owner;
		// Appearance comes from the helixbar style; no explicit size or child layout is set here.
		this.style("helixbar");
		this.text(new NoPitchDetailsTextBuilder(this));
	}
	
}
