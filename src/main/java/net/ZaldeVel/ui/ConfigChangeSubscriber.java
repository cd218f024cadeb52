/*
 * Handles an event topic by closing the AskSavePopup it was given, but only if that popup is the
 * current primary popup in PopupManager2. Otherwise it ignores the event, and it never reads the
 * topic or the data.
 */
package net.ZaldeVel.ui;

import org.bushe.swing.event.EventTopicSubscriber;

final class ConfigChangeSubscriber implements EventTopicSubscriber{

	private AskSavePopup controller;
	
	ConfigChangeSubscriber(AskSavePopup controller){
		this.controller = controller;
	}
	
	public final void onEvent(String topic, Object data) {
		
		if(net.ZaldeVel.nifty.PopupManager2.getInstance().isPrimaryPopup(this.controller.getName2())){				
			controller.closePopup();
		}
	}
}
