/*
 * Builds a 22px horizontal row holding a value panel and a positive-number text field bound to
 * soundDopplerFactor.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DopplerRowBuilder extends PanelBuilder {
	final DialogOwner owner;
	DopplerRowBuilder(final DialogOwner caller) {
		this.owner = caller;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new RowValuePanel(this));
		this.control(new PositiveNumberTextField(this, "soundDopplerFactor"));
	}
}
