/*
 * Builds a 22px horizontal row of the content panel, with ValueRowPanel first (left) and
 * DropDownLengthPanel2 second (right).
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for row of contentPanel
 * 
 * @see ContentPanelBuilder */
final class HelixBarRowPanelBuilder extends PanelBuilder {

	final ContentPanelBuilder parent;
	
	HelixBarRowPanelBuilder (final ContentPanelBuilder owner) {
		super();
		this.parent = owner;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new ValueRowPanel(this));
		this.panel(new DropDownLengthPanel2(this));
	}
	
}
