/*
 * Builds a panel styled "helixbar" holding one LaminarTextBuilder text, which receives this
 * builder; the settings panel owner stays available through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final  class HelixBarPanelBuilder22 extends PanelBuilder {
	final SettingsPanelBuilder2 owner;
	
	
	  HelixBarPanelBuilder22(
	    final SettingsPanelBuilder2 aowner)  {
		  owner = aowner;
	    this.style("helixbar");
	    this.text(new LaminarTextBuilder(this));
	  }
}
