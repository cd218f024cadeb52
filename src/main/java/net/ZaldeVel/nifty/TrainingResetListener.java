package net.ZaldeVel.nifty;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Handler for training reset events.
 */
final class TrainingResetListener implements EventTopicSubscriber {
	private TrainingStatController controller;
	
	/**
	 * Constructor for TrainingResetListener.
	 *
	 * @param controller Controller instance.
	 */
	TrainingResetListener(TrainingStatController controller) {
		this.controller = controller;
	}
	
	/**
	 * Resets training statistics.
	 *
	 * @param topic  Event topic.
	 * @param data   Event data.
	 */
	public final void onEvent(String topic, Object data) {
		// Topic and data are ignored; any event on the subscribed topic resets the statistics.
		controller.reset();
	}
}
