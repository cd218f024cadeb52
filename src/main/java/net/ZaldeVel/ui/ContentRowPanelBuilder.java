/*
 * Builds a horizontal row 80% wide with 10px padding on both sides. It holds one text element from
 * NoSafetyZoneTextBuilder, which receives this builder. The given section is kept in a final
 * field.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContentRowPanelBuilder extends PanelBuilder{
	
	final SideRowPanel section;
	
	@SuppressWarnings("unchecked")
	ContentRowPanelBuilder (SideRowPanel section){
		super();
		this.section = section;
		width("80%");
		
        this.childLayoutHorizontal();
        
        paddingLeft( "10px" );
        paddingRight( "10px" );
        
        text(new NoSafetyZoneTextBuilder(this));
	}
}
