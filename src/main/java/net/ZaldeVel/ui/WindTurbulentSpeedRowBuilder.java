/*
 * Builds a horizontal row 22 pixels high: a WindTurbulentSpeedTextPanel label, then a
 * WindTurbulentValueFieldBuilder field with id "windTurbulentSpeed", both receiving this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final  class WindTurbulentSpeedRowBuilder extends PanelBuilder {
	final SettingsPanelBuilder2 owner;	
	
	  WindTurbulentSpeedRowBuilder(
	    final SettingsPanelBuilder2  aowner)  {
		  owner = aowner;
	    this.childLayoutHorizontal();
	    this.height("22px");
	    this.panel(new WindTurbulentSpeedTextPanel(this));
	    this.control(new WindTurbulentValueFieldBuilder(this,"windTurbulentSpeed"));
	    
	  }
}
