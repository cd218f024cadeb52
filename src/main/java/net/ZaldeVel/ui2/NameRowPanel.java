/*
 * Builds a half-width horizontal panel with 10px padding on each side holding one text label, and
 * keeps its parent in owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NameRowPanel extends PanelBuilder {
	
	final HeaderButtonRowPanel owner;
	
	NameRowPanel(HeaderButtonRowPanel parent) {
		this.owner = parent;
		this.width("50%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new InvertedTextBuilder2(this));
	}
		
}
