package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/** Builder for the loop-back window, centered on the root element.
 *  
 * @see LoopBackPopup
 *
 */
final class LoopBackWindowBuilder extends WindowBuilder {

	final LoopBackPopup owner;
	
	LoopBackWindowBuilder(final LoopBackPopup owner, final String id, final String title) {
		
		super(id, title);
		
		// section repeated in each window
		this.owner = owner;
		set("revert","false");
		set("drop","false");
		set("hideOnClose","true");
		focusable(false);
		// Centers the window, e.g. root width 800 and window width 300 give x = 400 - 150 = 250px;
		// integer division drops odd halves.
		x(owner.host.getRootElement().getWidth()/2-owner.width/2 + "px");
		y(owner.host.getRootElement().getHeight()/2-owner.height/2 + "px");
		width(owner.width + "px");
		height(owner.height + "px");
		panel(new OptionsListPanel(this));
	}
	
}
