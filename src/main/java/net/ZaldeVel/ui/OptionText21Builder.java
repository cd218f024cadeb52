package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Closes the popup when its window is closed while it is the primary popup.
 */
final class OptionText21Builder implements EventTopicSubscriber {
    
    private StabiPopup popup;
    
    OptionText21Builder(StabiPopup pop) {
 	this.popup = pop;
    }

    @Override
    public final void onEvent(String topic, Object data) {
        // The topic and data are ignored; the popup closes only while it is the primary popup.
        if (PopupManager.getInstance().isPrimaryPopup(popup.getName2()))
            popup.closePopup();
    }
}
