/*
 * Builds a non-focusable, 350px-wide column of five panels, alternating content rows with spacers;
 * owner is set first so that the children can reach it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SidePanelContainer extends PanelBuilder {

	final CurveRowPanelBuilder owner;

	SidePanelContainer(final CurveRowPanelBuilder owner) {
		super();
		this.owner = owner;
		childLayoutVertical();
		width("350px");
		focusable(false);
		panel(new ConfigPanel(this));
		panel(new SecondRowSpacerPanel(this));
		panel(new SecondRowPanel(this));
		panel(new RowSpacerPanel(this));
		panel(new RowPanel(this));
	}

}
