/*
 * 22-pixel row that splits evenly: ControlLabelPanel and RevolveTimeDropDownPanel each take 50%.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControlRowPanel extends PanelBuilder {

	ControlRowPanel(SettingsListPanel2 parent) {
		// Set first; ControlLabelPanel keeps this row as its own owner.
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new ControlLabelPanel(this));
		panel(new RevolveTimeDropDownPanel(this));
	}

	final SettingsListPanel2 owner;

}
