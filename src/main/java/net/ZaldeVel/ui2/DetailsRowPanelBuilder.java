/*
 * Builds a half-width horizontal row, padded 10 px on each side, that holds a RopeDetailsGradLabel
 * and keeps the button row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DetailsRowPanelBuilder extends PanelBuilder {
	DetailsRowPanelBuilder(final ButtonRowPanel4 buttonRowPanel) {
		this.owner = buttonRowPanel;
		this.width("50%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new RopeDetailsGradLabel(this));
	}

	final ButtonRowPanel4 owner;
}
