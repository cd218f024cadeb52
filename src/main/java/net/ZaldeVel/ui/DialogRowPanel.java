/*
 * Horizontal 22-pixel row that places a sound slider panel, then its value panel, left to right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DialogRowPanel extends PanelBuilder {

	DialogRowPanel(final DialogOwner parent) {
		this.childLayoutHorizontal();
		this.height("22px");

		this.panel(new SoundSliderPanelBuilder(this));

		this.panel(new SoundValuePanelBuilder(this));
	}
}
