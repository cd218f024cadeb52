package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Listener for OK button clicks
 */
final class StatisticsOkListener implements EventTopicSubscriber {

	private StatisticsPopup owner; //Statistics popup

	StatisticsOkListener(final StatisticsPopup win) {
		owner = win;
	} //End of constructor

	@Override
	public final void onEvent(final String topic, final Object data) {
		// The cast assumes this subscriber only receives ButtonClickedEvent. Other data throws
		// ClassCastException.
		final ButtonClickedEvent event = (ButtonClickedEvent) data;
		// The id check means only the OK button closes the window, even if this subscriber is
		// shared with other buttons.
		if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2())
				&& event.getButton().getId().equals("statisticsButtonOk"))
			owner.saveAndClose();
	} //End of method onEvent

} //StatisticsOkListener class
