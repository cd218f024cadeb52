/*
 * Builds the left half of the details row: a horizontal panel at 50% width with 10px padding on
 * each side, holding the RopeGradeTextBuilder text.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for left side - text
 * 
 * @see DetailsRowPanelBuilder2 */
final class DetailsTextPanelBuilder extends PanelBuilder {

	final DetailsRowPanelBuilder2 parent;
	
	DetailsTextPanelBuilder (final DetailsRowPanelBuilder2 owner) {
		super();
		this.parent = owner;
		this.width("50%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new RopeGradeTextBuilder(this));
	}
}
