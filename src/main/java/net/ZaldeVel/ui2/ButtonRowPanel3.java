/*
 * Builds a 22px-high horizontal row of two child panels, each given this builder, which keeps the
 * list panel builder in owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanel3 extends PanelBuilder {

	final ListPanelBuilder owner;
	
	ButtonRowPanel3(ListPanelBuilder ignore) {
		this.owner = ignore;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new AreaRowPanelBuilder2(this));
		this.panel(new AreaDropDownPanelBuilder2(this));		
	}

}
