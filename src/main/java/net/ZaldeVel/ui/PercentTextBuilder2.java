package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * The value label, note that the text is right aligned and fills
 * the full width of its panel.
 * 
 */

final class PercentTextBuilder2 extends TextBuilder{
	PercentTextBuilder2(final SliderValuePanelBuilder parent,final String id){
	    super(id);
	    
	    this.height("22px");
	    // Fills the panel's width, so right alignment puts the value against the panel's right
	    // edge.
	    this.width("100%");      
		
	    this.font(FontManager.getInstance().getFontName());
	    
	    this.textHAlignRight();
	        
	    // switch the text color
	    this.color(Color.BLACK);
	    
	    // Starts at "0%" until something replaces the text through this builder's id.
	    this.text("0%");
	}
}
