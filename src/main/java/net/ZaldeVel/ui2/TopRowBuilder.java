/*
 * Lays out a 22px-high horizontal row of a settings column holding three panels left to right, and
 * keeps the column builder as its owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopRowBuilder extends PanelBuilder {
	final SettingsColumnPanelBuilder _owner;
	
	TopRowBuilder(SettingsColumnPanelBuilder owner) {
		super();
		
		_owner = owner;

		childLayoutHorizontal();
		height("22px");

		panel(new ToggleRowPanelBuilder2(this));

		panel(new PitchMePanelBuilder(this));

		panel(new PitchHelixPanelBuilder(this));
	}
}
