/*
 * Builds a horizontal row 22 pixels high: a LabelRowPanel label, then a NumericInputField with id
 * "windLaminarSpeed", passing "0" as its third argument.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final  class WindLaminarSpeedRowBuilder extends PanelBuilder {
	final SettingsPanelBuilder2 owner;	
	
	  WindLaminarSpeedRowBuilder(
	    final SettingsPanelBuilder2  aowner)  {
		  owner = aowner;
	    this.childLayoutHorizontal();
	    this.height("22px");
	    this.panel(new LabelRowPanel(this));
	    this.control(new NumericInputField(this,"windLaminarSpeed","0"));
	    
	  }
}
