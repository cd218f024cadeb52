package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 *  Class implementing a hover button subscriber
 *
 */

final class HoverButtonSubscriber implements EventTopicSubscriber
{

    /** Reference to the dialog */
    private ConfigDialog dialog;

    /**
     * Constructor taking the dialog to be reference
     * @param dialogText : Reference to the hover dialog
     */

    HoverButtonSubscriber(final ConfigDialog dialogText)
    {
        dialog = dialogText;
    }
    /**
     * On button event...
     */

    @Override
    @SuppressWarnings("rawtypes")
    public final void onEvent(final String topic, final Object data)
    {
        // The cast assumes this subscriber only receives button click events.
        final ButtonClickedEvent event = (ButtonClickedEvent) data;
        // Clicks are handled only while this dialog is the primary popup, so a dialog beneath
        // another popup is neither cancelled nor confirmed.
        if (PopupManager2.getInstance().isPrimaryPopup(dialog.getName2()))
        {
            // The button ids decide the action; any other id does nothing.
            if (event.getButton().getId().equals("hoverButtonCancel"))
            {
                dialog.escape();
            }
            if (event.getButton().getId().equals("hoverButtonOk"))
            {
                dialog.enter();
            }
         }
    }

}
