/*
 * Non-focusable scroll panel of 300 by 230 pixels that scrolls vertically only, in steps of 180.
 * It uses the panel color and the base-font style. Its 700 pixel text panel is taller than the
 * viewport, which is what gives it scroll range.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;

final class ScrollPanelBuilder2 extends ScrollPanelBuilder {

	ScrollPanelBuilder2(ListPanelBuilder panel, String id) {
		super(id);
		width("300px");
		height("230px");
		
		childLayoutVertical();
		childClip(true);
		
		set("horizontal", "false");
    focusable(false);
    set("vertical", "true");
    set("stepSizeY", "180");  
    
    style("base-font");
    
    backgroundColor(ColorTheme.panelColor);
		panel(new TextPanelBuilder(this));
	}
}
