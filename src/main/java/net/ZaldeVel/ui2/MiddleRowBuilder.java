/*
 * Lays out a 22px-high horizontal row of three panels: one half-width row panel followed by two
 * quarter-width row panels.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MiddleRowBuilder extends PanelBuilder {
	
	final SettingsColumnPanelBuilder _owner, owner;
	
	MiddleRowBuilder(SettingsColumnPanelBuilder owner) {
		super();

		// Stores the same column builder in both _owner and owner.
		_owner = this.owner = owner;
		childLayoutHorizontal();
		height("22px");

		panel(new HalfRowPanelBuilder(this));
		panel(new QuarterRowPanelBuilderB(this));
		panel(new QuarterRowPanelBuilder(this));
	}
}
