/*
 * Builds the label side of the hook row at 60% width with 10px side padding, holding the
 * RopeObjectLabel text. Together with the 40% object type dropdown panel it fills the row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for the object type label panel
 * 
 * @see HookRowPanelBuilder */
final class ObjectTypeRowPanelBuilder2 extends PanelBuilder {

	final HookRowPanelBuilder parent;
	
	ObjectTypeRowPanelBuilder2 (final HookRowPanelBuilder owner) {
		super();
		this.parent = owner;
		this.width("60%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new RopeObjectLabel(this));
	}
}
