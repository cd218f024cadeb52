package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Handler for stick invert checkbox changes.
 */
final class StickCheckListener implements EventTopicSubscriber {
	/**
	 * Stored to read the inverted flag, the observer and the index when a checkbox event arrives.
	 */
	private StickOutputController controller;
	
	/**
	 * Constructor for StickCheckListener.
	 *
	 * @param controller Controller instance.
	 */
	StickCheckListener(StickOutputController controller) {
		this.controller = controller;
	}
	
	/**
	 * Responds to invert checkbox state changes.
	 *
	 * @param topic  Event topic.
	 * @param data   Event data.
	 */
	public final void onEvent(String topic, Object data) {
		// The data must be a CheckBoxStateChangedEvent, or this cast throws ClassCastException.
		CheckBoxStateChangedEvent event = (CheckBoxStateChangedEvent)data;
		
		// The flag is set before the observer is told, so an observer reading controller.inverted
		// sees the new state.
		if (event.isChecked()) {
			controller.inverted = true;
		} else {
			controller.inverted = false;
		}
		
		// Without an observer the state is still stored; only the notification is skipped.
		if (controller.stickOutputObserver != null) {
			controller.stickOutputObserver.onInvertedChanged(controller.internalIndex, controller.inverted);
		}
	}
}
