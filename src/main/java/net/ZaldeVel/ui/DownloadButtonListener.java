package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * This class handles the buttons of the download popup.
 * 
 */

final class DownloadButtonListener implements EventTopicSubscriber{
    private DownloadPopup owner;
    
    DownloadButtonListener(final DownloadPopup window){
        this.owner = window;
    }
    
    @Override
    public final void onEvent(final java.lang.String topic,final java.lang.Object data){
    	// Only the listed button ids do anything; the ids are distinct, so at most one branch runs
    	// per click.
    	final ButtonClickedEvent event = (ButtonClickedEvent)data;
    	
    	// only react while this popup is the primary one
    	if(!PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) return;
    	 
    	// selection buttons
		if(event.getButton().getId().equals("downloadButtonSelectAll")){
			owner.setAllDownload(true);
		}
		
		if(event.getButton().getId().equals("downloadButtonSelectNone")){
			owner.setAllDownload(false);
		}
		
		// update button
		if(event.getButton().getId().equals("downloadButtonUpdate")){
			// The flag is set before the thread starts and the button is disabled, so repeated
			// clicks can't start a second download.
			if(!owner.downloading){
				owner.downloading = true;
				
				// disable the button
				final Button update = (Button)owner.popup.findNiftyControl("downloadButtonUpdate",Button.class);
				update.setEnabled(false);
				
				// start the download in a separate thread
				DownloadUpdateThread thread = new DownloadUpdateThread(owner);
				thread.start();
			}
		}
		
		// close
		if(event.getButton().getId().equals("downloadButtonClose")){
			// task may be null if no download ran. Cancelling makes its tick return true, so it
			// stops adding entries.
			if(owner.task != null) owner.task.cancel();
			owner.cancelled = true;
			owner.saveAndClose();
		}
    }
}
