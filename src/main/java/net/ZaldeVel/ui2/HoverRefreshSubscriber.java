package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * HoverRefreshSubscriber.java
 *
 *
 * Class implementing a subscriber that updates the hover dialog
 * while it is the primary popup
 */
final class HoverRefreshSubscriber implements EventTopicSubscriber
{

    /** Reference to the Dialog */
    private ConfigDialog dialog;
    /**
     * Constructor taking the dialog to update
     * @param inDialog : Reference to the dialog input
     */

    HoverRefreshSubscriber(final ConfigDialog inDialog)
    {
        dialog = inDialog;
    }

    /**
     * Refresh the hover on each event
     */

    @Override
    public final void onEvent(final String topic, final Object data)
    {
        // Events that arrive while another popup is primary are ignored, so the hover follows the
        // cursor only while it is on top.
        if (PopupManager2.getInstance().isPrimaryPopup(dialog.getName2()))
        {
            dialog.moveToCursor();
        }
    }

}
