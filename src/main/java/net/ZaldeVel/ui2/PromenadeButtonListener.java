/*
 * Receives button-click events for the promenade dialog and maps the id "promenadeButtonCancel" to
 * cancel() and "promenadeButtonOk" to confirm(). Clicks are acted on only while the dialog's popup
 * id is the primary popup, so events from other popups are ignored.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Event listener for the ok and cancel buttons in the promenade dialog.
 */
final class PromenadeButtonListener implements EventTopicSubscriber
{
	private PromenadePopup dialog;

	PromenadeButtonListener(PromenadePopup popup)
	{
		dialog = popup;
	}

	public final void onEvent(String topic, Object data)
	{
		// Every event on the subscribed topic must carry a ButtonClickedEvent, or this cast throws
		// a ClassCastException.
		ButtonClickedEvent event = (ButtonClickedEvent)data;
		PopupManager2 manager = PopupManager2.getInstance();
		// Without this check, a button with the same id in a different popup could close this
		// dialog.
		if (manager.isPrimaryPopup(dialog.getPopupId()))
		{
			if (event.getButton().getId().equals("promenadeButtonCancel"))
			{
				dialog.cancel();
			}
			if (event.getButton().getId().equals("promenadeButtonOk"))
			{
				dialog.confirm();
			}
		}
	}
}
