/*
 * Builds a one-third-width panel that centers a checkbox with id cb2.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThirdColumnCheckBuilder extends PanelBuilder {
    ThirdColumnCheckBuilder(ThreeSliderRowPanelBuilder s) {
	width("33%");
	childLayoutCenter();
	control(new CenteredSquareCheckboxBuilder(this, "cb2"));
    }
}
