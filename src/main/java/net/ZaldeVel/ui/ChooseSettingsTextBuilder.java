/*
 * Builds a text element styled "helixtext" whose caption is the localized "chooseSettings" string,
 * read from the bundle three owners above the given panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class ChooseSettingsTextBuilder extends TextBuilder {

      
		ChooseSettingsTextBuilder(
    		 OptionsHelixBarPanel panel
        		 		) {
                super();
                this.style("helixtext");
                this.text(panel.owner.owner.owner.bundle.getString("chooseSettings"));
                
        }

}
