/*
 * Keeps four checkbox pairs (pitch, nick, roll and rudder) in opposite states. When a Helix or Me
 * checkbox reports a change, onEvent finds its partner in the PromenadePopup's popupElement and
 * sets the partner to the inverse of the new state. The topic string is compared
 * case-insensitively against the eight ids, so the subscription must deliver the checkbox id as
 * the topic.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

/** This listener keeps the Helix-Me checkbox pairs of pitch, nick, roll and rudder
 * exclusive: checking one side sets the other side to the opposite state.
 *  
 * @see PromenadePopup
 *
 */
final class CheckBoxPairListener implements EventTopicSubscriber<CheckBoxStateChangedEvent> {

	/**
	 * The popupElement of this popup is searched for the partner checkbox, so the popup must
	 * already be built when an event arrives.
	 */
	private PromenadePopup screen;

	CheckBoxPairListener(final PromenadePopup screen) {this.screen = screen;}
	
	
	@Override
	public final void onEvent(final String id, final CheckBoxStateChangedEvent data) {
		// Each branch is tested on its own and at most one can match. Example: checking
		// checkBoxPitchHelix (isChecked true) sets checkBoxPitchMe to false. An id outside the
		// eight does nothing.
		if(id.equalsIgnoreCase("checkBoxPitchHelix")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxPitchMe", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
		if(id.equalsIgnoreCase("checkBoxPitchMe")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxPitchHelix", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
		if(id.equalsIgnoreCase("checkBoxNickHelix")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxNickMe", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
		if(id.equalsIgnoreCase("checkBoxNickMe")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxNickHelix", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
		if(id.equalsIgnoreCase("checkBoxRollHelix")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxRollMe", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
		if(id.equalsIgnoreCase("checkBoxRollMe")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxRollHelix", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
		if(id.equalsIgnoreCase("checkBoxRudderHelix")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxRudderMe", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
		if(id.equalsIgnoreCase("checkBoxRudderMe")) {
			final CheckBox cb = this.screen.popupElement
					.findNiftyControl("checkBoxRudderHelix", CheckBox.class);
			cb.setChecked(!data.isChecked());
		}
	}

}
