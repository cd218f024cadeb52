/*
 * Builds a 22px-high black label in the shared font, left-aligned, whose text is the
 * dynamicBladeNormals string from the bundle eight owner links above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Displays the actual description text.
 * 
 */

final class DynamicBladeNormalsTextBuilder extends TextBuilder{
	DynamicBladeNormalsTextBuilder(final ButtonOwner parent){
		super();
		
	    this.height("22px");      
		this.font(FontManager.getInstance().getFontName()); 
		this.textHAlignLeft();
		
		 // switch the text color
	    this.color(Color.BLACK);
	    
	    this.text(parent.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("dynamicBladeNormals"));
	}
}
