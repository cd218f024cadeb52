/*
 * Lays out a horizontal row of three panels: a left column, a gap, then a right column, each built
 * with this row as parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnsRowPanel
		extends PanelBuilder {
	final OptionsPanelBuilder owner;

	ColumnsRowPanel(OptionsPanelBuilder optionsPanelBuilder) {
		super();
		owner = optionsPanelBuilder;
		childLayoutHorizontal();
		panel(new LeftColumnPanel(this));
		panel(new ColumnGapPanel(this));
		panel(new RightColumnPanel(this));
	}
}
