/*
 * Builds a horizontal row 22 pixels high with three panels in order: DropDownInternetPanelBuilder,
 * SpacerPanelBuilder8 and DropDownModePanelBuilder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final  class WindRowPanelBuilder extends PanelBuilder {

	  WindRowPanelBuilder(
	    SettingsPageListPanel owner)
	  {
	    this.childLayoutHorizontal();
	    this.height("22px");
	    this.panel(new DropDownInternetPanelBuilder(this));
	    this.panel(new SpacerPanelBuilder8(this));
	    this.panel(new DropDownModePanelBuilder(this));
	  }
}
