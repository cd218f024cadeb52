/*
 * Builds a 22px-high black label, left-aligned in the shared font, whose text is the timeConstant
 * string from the bundle four owner links above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * The label.
 * 
 */

final class TimeConstantTextBuilder extends TextBuilder{
	TimeConstantTextBuilder(final SettingsRowPanelBuilder parent){
	    super();
	    height("22px");      
		font(FontManager.getInstance().getFontName()); 
		textHAlignLeft();
		
		 // switch the text color
	    color(Color.BLACK);
	    
	    text(parent.owner.owner.owner.owner.bundle.getString("timeConstant"));
	}
}
