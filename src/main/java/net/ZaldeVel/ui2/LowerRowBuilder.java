/*
 * Lays out a 22px-high horizontal row of a settings column holding three panels left to right, and
 * keeps the column builder as its owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LowerRowBuilder extends PanelBuilder {
	final SettingsColumnPanelBuilder _owner;
	
	LowerRowBuilder(SettingsColumnPanelBuilder owner) {
		super();

		_owner = owner;
		childLayoutHorizontal();
		height("22px");

		panel(new NickRowPanel(this));

		panel(new NickMeCheckBoxPanel(this));
		
		panel(new NickHelixCheckBoxPanel(this));
	}
}
