/*
 * Routes button clicks on the ask-save popup back to that popup. The cancel button calls
 * cancelSave and the ok button calls confirmSave; any other id is ignored.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * This class controls whether the ok or cancel button on the overlay
 * was clicked.
 * 
 */

final class AskSaveButtonListener implements EventTopicSubscriber{
    private AskSavePopup owner;
    
    AskSaveButtonListener(final AskSavePopup window){
        this.owner = window;
    }
    
    @Override
    public void onEvent(final String topic,final Object data){
    	final ButtonClickedEvent event = (ButtonClickedEvent)data;
    	
    	// A click that arrives while another popup is primary is dropped, so a covered dialog
    	// cannot be answered.
    	if(!PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) return;
    	
		if(event.getButton().getId().equals("askSaveButtonCancel")){
			owner.cancelSave();
		}
		if(event.getButton().getId().equals("askSaveButtonOk")){
			owner.confirmSave();
		}
    }
}
