/*
 * Lays out one horizontal row with the idle-up nick, roll and rudder controls, each bound to the
 * StickCurve chart, with a spacer panel between each pair; owner is stored first so the children
 * can walk up from it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class IdleUpNickRollRudderPanel extends PanelBuilder {

	final RudderControllerHolder owner;

	IdleUpNickRollRudderPanel(final RudderControllerHolder owner) {
		super();
		this.owner = owner;
		childLayoutHorizontal();
		control(new CyclicNickControlBuilder(this, "idleUpARNick", "StickCurve"));
		panel(new SpacerPanelBuilder6(this));
		control(new CyclicRollControlBuilder(this, "idleUpARRoll", "StickCurve"));
		panel(new ColumnSpacerPanelBuilder(this));
		control(new RudderControlBuilder(this, "idleUpARRudder", "StickCurve"));
	}

}
