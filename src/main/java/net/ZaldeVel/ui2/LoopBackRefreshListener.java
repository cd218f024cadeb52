package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/** Listener that refreshes the loop-back popup while it is the primary popup.
 *  
 * @see LoopBackPopup
 *
 */
final class LoopBackRefreshListener implements EventTopicSubscriber<Object> {

	private LoopBackPopup screen;

	LoopBackRefreshListener(final LoopBackPopup screen) {this.screen = screen;}
	
	
	@Override
	public final void onEvent(final String topic, final Object arg1) {
		// Refresh runs only while this popup is primary; the topic and payload are never read.
		if (PopupManager2.getInstance().isPrimaryPopup
				(this.screen.getPopupName())) {
			LoopBackPopup.onRefresh(this.screen);
		}
	}

}
