/*
 * Builds a vertical panel that stacks an IdleUpNickRollRudderPanel, a SpacerPanelHeight10 and an
 * IdleUpPitchThrottlePanel, top to bottom, each given this holder as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Vertical panel holding the controller rows.
 */
final class RudderControllerHolder extends PanelBuilder {

    final ThirdTab owner;

    RudderControllerHolder(ThirdTab owner) {
 	this.owner = owner;
 	childLayoutVertical();
 	panel(new IdleUpNickRollRudderPanel(this));
 	panel(new SpacerPanelHeight10(this));
 	panel(new IdleUpPitchThrottlePanel(this));
     }

}
