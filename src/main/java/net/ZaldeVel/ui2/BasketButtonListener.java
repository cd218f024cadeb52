package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Subscriber for the OK and cancel buttons of the basket popup.
 */
final class BasketButtonListener implements EventTopicSubscriber
{
	private BasketPopup popup;

	BasketButtonListener(final BasketPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public final void onEvent(final String topic, final Object data)
	{
		final ButtonClickedEvent event = (ButtonClickedEvent) data;
		// Clicks count only while the basket popup is the primary popup.
		if (PopupManager2.getInstance().isPrimaryPopup(popup.getName2()))
		{
			if (event.getButton().getId().equals("basketButtonCancel"))
			{
				popup.onCancel();
			}
			if (event.getButton().getId().equals("basketButtonOk"))
			{
				popup.onOk();
			}
		}
	}
}
