/*
 * Routes clicks on the loop-back popup's buttons to LoopBackPopup's static onCancel and onOk
 * handlers. It does this only while PopupManager2 reports this popup as the primary popup, so
 * clicks that arrive while another popup is primary are ignored.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/** Listener for the OK and Cancel buttons of the loop-back popup.
 *  
 * @see LoopBackPopup
 *
 */
final class LoopBackButtonListener implements EventTopicSubscriber<ButtonClickedEvent> {

	private LoopBackPopup screen;

	LoopBackButtonListener(final LoopBackPopup screen) {this.screen = screen;}
	
	
	@Override
	public final void onEvent(final String topicItem, final ButtonClickedEvent arg1) {
		final ButtonClickedEvent event = arg1;
		if (PopupManager2.getInstance().isPrimaryPopup
				(this.screen.getPopupName())) {	
			// The ids are compared with exact, case-sensitive equals, and any other button id
			// falls through with no effect.
			if (event.getButton().getId().equals("loopBackButtonCancel")) {
				LoopBackPopup.onCancel(this.screen);
			}
			if (event.getButton().getId().equals("loopBackButtonOk")) {
				LoopBackPopup.onOk(this.screen);
			}
		}
	}

}
