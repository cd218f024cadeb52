/*
 * Calls handleWindowClosed on the lasso popup each time its topic fires, but only while
 * PopupManager2 reports that popup as primary. The event data is unused.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class LassoRefreshSubscriber implements EventTopicSubscriber {
	LassoRefreshSubscriber(final LassoPopup lasso) {
		this.lasso = lasso;
	}

	public final void onEvent(final String topic, final Object data) {
		if (PopupManager2.getInstance().isPrimaryPopup(this.lasso.getName2()))
			LassoPopup.handleWindowClosed(this.lasso);
	}

	private LassoPopup lasso;
}
