/*
 * A half-width vertical panel holding one checkbox with id "checkBoxReverse", built by
 * RightCheckBoxBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ReverseCheckBoxPanelBuilder extends PanelBuilder {
	ReverseCheckBoxPanelBuilder(ButtonRowPanel owner) {
		
		childLayoutVertical();
		width("50%");
		control(new RightCheckBoxBuilder(this, "checkBoxReverse"));
	}
}
