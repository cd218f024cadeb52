package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for the height dropdown panel
 * 
 * @see ConfirmRowPanel */
final class DropDownHeightPanelBuilder2 extends PanelBuilder {

	DropDownHeightPanelBuilder2 (final ConfirmRowPanel owner) {
		super();
		// Half the parent row width; the dropdown stacks vertically inside.
		this.width("50%");
		this.childLayoutVertical();
		this.control(new DropDownHeightBuilder2
				(this, "dropDownHeight"));
	}
}
