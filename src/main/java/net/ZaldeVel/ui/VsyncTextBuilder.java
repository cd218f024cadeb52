/*
 * Builds a 22px-high black label, left-aligned in the shared font, whose text is the vsync string
 * from the bundle eight owner links above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * The text label.
 * 
 */

final class VsyncTextBuilder extends TextBuilder{
	VsyncTextBuilder(final SettingsPanelBuilder3 parent){
		super();
		
		this.height("22px");      
		this.font(FontManager.getInstance().getFontName()); 
		this.textHAlignLeft();
		
		// switch the text color
	    this.color(Color.BLACK);
	    
	    this.text(parent.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("vsync"));
	}
}
