/*
 * Hides the basket popup on any event on its topic, and only when that popup is currently open.
 */
package net.ZaldeVel.ui2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ModeChangeListener implements EventTopicSubscriber
{
    private BasketPopup owner;

    ModeChangeListener(BasketPopup basketPopup)
    {
        owner = basketPopup;
    }

    @Override
	public final void onEvent(String t, Object data)
    {
        // Without this check, hidePopup would also be called for a popup that is already closed.
        if(net.ZaldeVel.nifty.PopupManager.getInstance().isOpen(owner.getName2()))
        {
            owner.hidePopup();
        }
    }
}
