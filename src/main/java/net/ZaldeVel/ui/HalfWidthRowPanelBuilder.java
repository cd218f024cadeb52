/*
 * Builds a horizontal row 50% wide with 10px padding on both sides. It holds one text element from
 * ShadowLambdaTextBuilder, which receives this builder. The given section is kept in a final
 * field.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthRowPanelBuilder extends PanelBuilder{
	
	final ShadowHalfRowPanel section;
	
	@SuppressWarnings("unchecked")
	HalfWidthRowPanelBuilder (ShadowHalfRowPanel section){
		super();
		this.section = section;
		width("50%");
		
        this.childLayoutHorizontal();
        
        paddingLeft( "10px" );
        paddingRight( "10px" );
        
        text(new ShadowLambdaTextBuilder(this));
	}
}
