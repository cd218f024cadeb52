/*
 * Builds a 30%-wide vertical column holding the checkBoxUseTailSettings checkbox.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TailColumnBuilder extends PanelBuilder {
    TailColumnBuilder(OptionsRowPanelThree a) {
	width("30%");
	childLayoutVertical();
	control(new TailCheckBoxBuilder(this,
		"checkBoxUseTailSettings"));
    }
}
