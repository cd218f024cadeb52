package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for the details row: text on the left, dropdown on the right
 * 
 * @see ContentPanelBuilder */
final class DetailsRowPanelBuilder2 extends PanelBuilder {

	final ContentPanelBuilder parent;
	
	DetailsRowPanelBuilder2 (final ContentPanelBuilder owner) {
		super();
		this.parent = owner;
		this.childLayoutHorizontal();
		// Fixed 22px row height; the text panel is added first, so it sits left of the dropdown.
		this.height("22px");
		this.panel(new DetailsTextPanelBuilder(this));
		this.panel(new DropDownDetailsPanelBuilder2(this));
	}
}
