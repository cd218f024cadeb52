/*
 * Builds a column one fifth wide whose children stack vertically and which holds one checkbox with
 * the id checkBoxSmokeRemoteHeli.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmokeRemoteHeliColumn
		extends PanelBuilder {
	SmokeRemoteHeliColumn(ButtonRowPanel3 buttonRowPanel3) {
		super();
		width("20%");
		childLayoutVertical();
		control(new SmokeRemoteHeliCheckboxBuilder(this, "checkBoxSmokeRemoteHeli"));
	}
}
