/*
 * Builds a 400px-high tab group with the given id and three tabs. The tab titles are localized
 * strings taken from two owner links above the tab panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabGroupBuilder;

final class IdleTabGroup extends TabGroupBuilder {
	final FlightTabPanel owner;
	
	IdleTabGroup(final FlightTabPanel owner, final String id) {
		super(id);
		this.owner = owner;
		height("400px");
		control(new FirstTab(this, owner.owner.owner.strings.getString("ildeUp1")));
		control(new SecondTab(this, owner.owner.owner.strings.getString("ildeUp2")));
		control(new ThirdTab(this, owner.owner.owner.strings.getString("arIdleUp")));
	}
}
