/*
 * Handles button clicks for the balloon popup. It cancels or applies the settings depending on the
 * button id, and ignores clicks while that popup is closed.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class BalloonButtonListener implements EventTopicSubscriber
{
    private BalloonConfigPopup window;

    BalloonButtonListener(BalloonConfigPopup balloonConfigPopup)
    {
        window = balloonConfigPopup;
    }

    @Override
	public final void onEvent(String t, Object data)
    {
        // The payload must be a ButtonClickedEvent, because any other type throws
        // ClassCastException at this cast.
        ButtonClickedEvent event = (ButtonClickedEvent)data;

        if(net.ZaldeVel.nifty.PopupManager.getInstance().isOpen(window.getName2()))
        {
            if(event.getButton().getId().equals("balloonButtonCancel"))
            {
                window.cancel();
            }

            // This is a separate if rather than else-if, so an id that matches neither name is
            // simply ignored.
            if(event.getButton().getId().equals("balloonButtonOk"))
            {
                window.applySettings();
            }
        }
    }
}
