/*
 * Builds a 30px-wide, left-aligned horizontal panel with 10px margins on both sides, holding the
 * small checkbox with id checkboxStandard.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The container for the standard checkbox.
 */
final class CheckboxStandardPanel extends PanelBuilder {
	CheckboxStandardPanel(DeviceLabelRowBuilder b) {
		childLayoutHorizontal();
		width("30px");
		alignLeft();
		marginLeft("10px");
		marginRight("10px");
		control(new SmallCheckbox(this, "checkboxStandard"));
	}
}
