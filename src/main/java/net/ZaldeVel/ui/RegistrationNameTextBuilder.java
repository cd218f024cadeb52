/*
 * Builds a text element styled "helixtext" whose caption is the localized "registrationName"
 * string, taken from resourceBundle three owners above the panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class RegistrationNameTextBuilder extends TextBuilder {
	
      
	RegistrationNameTextBuilder(
			FocusFreeBarItemPanelBuilder panel
        		 		) {
                super();
                this.style("helixtext");
                this.text(panel.owner.owner.owner.resourceBundle.getString("registrationName"));
                
        }
}
