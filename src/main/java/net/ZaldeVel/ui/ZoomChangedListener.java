package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Listener that refreshes the statistics popup while it is open
 */
final class ZoomChangedListener implements EventTopicSubscriber {

	private StatisticsPopup owner; //Owner

	ZoomChangedListener(final StatisticsPopup parent) {
		owner = parent;
	} //End of constructor

	@Override
	public final void onEvent(final String topic, final Object data) {
		// Ignores events unless the statistics popup is the primary popup, so a closed or covered
		// popup is not refreshed.
		if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2()))
			owner.saveAndClose();
	} //End of method onEvent

} //ZoomChangedListener class
