/*
 * Builds a 22px-high horizontal row holding two child panels, each given this builder, whose owner
 * field keeps the list panel builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ActionRowPanel2 extends PanelBuilder {
	
	final ListPanelBuilder owner;
	
	ActionRowPanel2(ListPanelBuilder ignore) {
		this.owner = ignore;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new DetailsRowPanel(this));
		this.panel(new ReverseCheckboxPanel(this));
	}
	
}
