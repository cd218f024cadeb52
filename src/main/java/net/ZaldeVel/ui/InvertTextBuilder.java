package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Aligns a key label to the left of the row and sets the text.
 * 
 */

final class InvertTextBuilder extends TextBuilder{
	InvertTextBuilder(final InvertRowPanel parent){
		super();
		
		this.width("40px");
		this.alignLeft();
		this.textHAlignLeft();
		this.height("20px");
	    this.font(FontManager.getInstance().getFontName());   
	       
	    // The text starts 4 px inside its fixed 40 px width.
	    this.paddingLeft("4px");
	    
		// get own color back
	    this.color(Color.BLACK);
		
	    // Text comes from the bundle three owners up, under the key "invert".
	    this.text(parent.owner.owner.owner.bundle.getString("invert"));
	}
}
