/*
 * A panel that takes the remaining width ("*"), has 10px side padding and holds a label built from
 * this panel and the time value.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollRowB extends PanelBuilder {
	
	final RollHelixRowPanel _owner;
	
	RollRowB(RollHelixRowPanel row, int time) {
		super();
		
		_owner = row;
		
		width("*");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new FormattedLabelTextBuilder(this, time));
	}
}
