/*
 * A panel styled "helixbar" that holds one text element, built by WhoControlsWhatTextBuilder2 with
 * this panel as its owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarBuilder extends PanelBuilder {
	final SettingsColumnPanelBuilder _owner;
	
	HelixBarBuilder(SettingsColumnPanelBuilder owner) {
		super();
		
		_owner = owner;
		
		style("helixbar");
		text( new WhoControlsWhatTextBuilder2(this) );
	}
}
