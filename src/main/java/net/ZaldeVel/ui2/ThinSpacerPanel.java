/*
 * Empty panel 8 pixels wide, giving a fixed horizontal gap.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThinSpacerPanel extends PanelBuilder {

	ThinSpacerPanel(ContinueTrainingDialogBuilder parent) {
		this.width("8px");
	}
}
