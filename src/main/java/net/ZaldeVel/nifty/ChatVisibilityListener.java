package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;

import net.ZaldeVel.camera.EventBus;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Handler for chat and Helix visibility checkboxes.
 */
final class ChatVisibilityListener implements EventTopicSubscriber {
	final PilotInfoController controller;
	
	/**
	 * Constructor for ChatVisibilityListener.
	 *
	 * @param controller Controller instance.
	 */
	ChatVisibilityListener(PilotInfoController controller) {
		this.controller = controller;
	}

	/**
	 * Handles checkbox state changes for chat and Helix visibility.
	 *
	 * @param topic  Event topic.
	 * @param data   Event data.
	 */
	public final void onEvent(String topic, Object data) {
		CheckBoxStateChangedEvent event = (CheckBoxStateChangedEvent)data;
		
		// Events are handled only while showing is true. It is cleared at once, so later events
		// are dropped until it is set again.
		if (controller.showing) {
			controller.showing = false;
			String checkboxId = event.getCheckBox().getId();
			
			// Matching on the suffix lets ids prefixed by the enclosing control still match. The
			// observer may be absent.
			if (checkboxId.endsWith("#chatVisible") && controller.checkboxObserver != null) {
				controller.checkboxObserver.setChatVisible2(controller.index, event.isChecked());
			}
			
			if (checkboxId.endsWith("#heliVisible") && controller.checkboxObserver != null) {
				controller.checkboxObserver.setHeliVisible2(controller.index, event.isChecked());
			}
			
			EventBus.getInstance().post(new TimeoutTask(this, 400000000L));
		}
	}
}
