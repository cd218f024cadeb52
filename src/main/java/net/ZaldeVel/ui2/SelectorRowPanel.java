/*
 * Builds a 60%-wide horizontal panel with 10px padding on each side holding one text label,
 * keeping its parent in owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SelectorRowPanel extends PanelBuilder {
	
	final HeliportRowPanelBuilder owner;
	
	SelectorRowPanel(HeliportRowPanelBuilder parent) {
		this.owner = parent;
		this.width("60%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new HeliportTypeLabelBuilder(this));
	}
	
}
