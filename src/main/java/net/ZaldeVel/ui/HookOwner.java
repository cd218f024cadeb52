/*
 * Builds a right-aligned horizontal row of five flight curve buttons: OK, OK and save, load curve,
 * save curve and cancel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HookOwner extends PanelBuilder {
	HookOwner(final FlightTabPanel owner) {
		
		childLayoutHorizontal();
		alignRight();
		// The buttons appear left to right in call order. Each label is read from the strings
		// object two owner links above the tab panel.
		control(new FocusableButtonBuilder(this, "flightCurveButtonOk",
				owner.owner.owner.strings.getString("buttonOK")));
		control(new WideButtonBuilderB(this, "flightCurveButtonOkSave",
				owner.owner.owner.strings.getString("buttonOKSave")));
		control(new WideButtonBuilderC(this, "flightCurveButtonLoadCurve",
				owner.owner.owner.strings.getString("buttonLoadCurve")));
		control(new WideButtonBuilder(this, "flightCurveButtonSaveCurve",
				owner.owner.owner.strings.getString("buttonSaveCurve")));
		control(new DefaultButtonBuilder(this, "flightCurveButtonCancel",
				owner.owner.owner.strings.getString("buttonCancel")));
	}
}
