/*
 * Builds a half-width vertical panel holding the dropDownHeight drop-down built by
 * RightAlignedDropDownBuilderB.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownHeightPanelBuilder extends PanelBuilder {
	DropDownHeightPanelBuilder(final ButtonRowPanelBuilder7 buttonRowPanel) {
		this.width("50%");
		this.childLayoutVertical();
		this.control(new RightAlignedDropDownBuilderB(this, "dropDownHeight"));
	}
}
