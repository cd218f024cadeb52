/*
 * Builds a left-aligned, 20px-high label in the helixtext style and the shared font, with 4px left
 * padding. Its text is the activationKey string from the resource bundle reached three owner links
 * above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

/**
 * The text of the activation key.
 * 
 */

final class ActivationKeyTextBuilder extends TextBuilder{
	ActivationKeyTextBuilder(final HelixBarPanelBuilder6 parent){
		super();
		
	    this.alignLeft();
		this.textHAlignLeft();
		this.height("20px");

		this.style("helixtext");
		
		this.font(FontManager.getInstance().getFontName());      
		this.paddingLeft("4px");
	    
	    this.text(parent.owner.owner.owner.resourceBundle.getString("activationKey"));
	}
}
