/*
 * Builds an empty one-third-width panel with centered child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThirdColumnBuilder extends PanelBuilder {
    ThirdColumnBuilder(ThreeSliderRowPanelBuilder s) {
	width("33%");
	childLayoutCenter();
    }
}
