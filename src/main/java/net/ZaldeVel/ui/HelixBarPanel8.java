/*
 * Builds a 22px horizontal row in which the slider comes first and its value panel follows to the
 * right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanel8 extends PanelBuilder {
	final DialogOwner owner;
	HelixBarPanel8(final DialogOwner owner) {
		this.owner = owner;
		childLayoutHorizontal();
		height("22px");
		panel(new SliderPanelBuilder(this));
		panel(new SliderValuePanelBuilder(this));
	}
}
