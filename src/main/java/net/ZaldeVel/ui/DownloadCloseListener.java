/*
 * Handles the window's X click, but only while the download popup is primary.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * This class controls the X click.
 * 
 */

final class DownloadCloseListener implements EventTopicSubscriber{
    private DownloadPopup owner;
    
    DownloadCloseListener(final DownloadPopup window){
        this.owner = window;
    }
    
    @Override
    public final void onEvent(final java.lang.String topic,final java.lang.Object data){
    	if(!PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) return;
		// Cancels any running task and sets the cancelled flag before saveAndClose, so work still
		// in progress can see that the popup was closed.
		if(owner.task != null) owner.task.cancel();
		owner.cancelled = true;
    	owner.saveAndClose();
    }
}
