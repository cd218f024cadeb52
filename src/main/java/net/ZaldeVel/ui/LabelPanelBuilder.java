/*
 * Builds a horizontal panel at 70% of the row width with 10px left padding, holding one
 * LabelDirectionTextBuilder text that receives this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final  class LabelPanelBuilder extends PanelBuilder {
	final WindLaminarDirectionRowBuilder owner;
	
	
	  LabelPanelBuilder(
	    final WindLaminarDirectionRowBuilder aowner)  {
		  owner = aowner;
	    this.width("70%");
	    this.childLayoutHorizontal();
	    this.paddingLeft("10px");
	    this.text(new LabelDirectionTextBuilder(this));
	  }
}
