/*
 * Event handler that refreshes the sound config dialog on any event it receives, but only while
 * that dialog is the primary popup.
 */
package net.ZaldeVel.ui;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.nifty.PopupManager2;

final class RefreshSubscriber implements EventTopicSubscriber {
    private SoundConfigDialog owner;

    RefreshSubscriber(SoundConfigDialog da) {
	this.owner = da;
    }

    @Override
	public final void onEvent(String topic, Object data) {
	// Topic and data are ignored; the primary-popup check alone decides whether refresh runs.
	if (PopupManager2.getInstance()
		.isPrimaryPopup(this.owner.getName2()))
	    SoundConfigDialog.refresh(owner);
    }
}
