/*
 * Lays out a 22px-high horizontal row of a settings column holding three panels left to right, and
 * keeps the column builder as its owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BottomRowBuilder extends PanelBuilder {
	final SettingsColumnPanelBuilder _owner;
	
	BottomRowBuilder(SettingsColumnPanelBuilder owner) {
		super();
		
		_owner = owner;
		
		childLayoutHorizontal();
		height("22px");

		panel( new HalfRowPanel(this) );
		panel( new RollMeCheckBoxPanel(this) );
		panel( new RollCheckBoxPanel(this) );
	}
}
