/*
 * Builds a vertical column 30% wide that holds only the checkBoxUseTailExpo check box.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TailExpoPanel extends PanelBuilder {
	TailExpoPanel(final DropdownCheckRowPanel owner) {
		width("30%");
		childLayoutVertical();
		control(new RightAlignedCheckboxB(this, "checkBoxUseTailExpo"));
	}
}
