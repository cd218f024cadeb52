/*
 * Closes the balloon popup on any event on its topic and ignores both the topic name and the
 * payload.
 */
package net.ZaldeVel.ui2;

import org.bushe.swing.event.EventTopicSubscriber;

final class BalloonVisibilityListener implements EventTopicSubscriber
{
    private BalloonConfigPopup window;

    BalloonVisibilityListener(BalloonConfigPopup balloonConfigPopup)
    {
        window = balloonConfigPopup;
    }

    @Override
	public final void onEvent(String t, Object data)
    {
        // This guard keeps closePopup from running when the popup is not open.
        if(net.ZaldeVel.nifty.PopupManager.getInstance().isOpen(window.getName2()))
        {
            window.closePopup();
        }
    }
}
