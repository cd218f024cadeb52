/*
 * Routes button clicks to the lasso popup while PopupManager2 reports it as primary:
 * lassoButtonCancel hides the popup and lassoButtonOk saves its settings. Other ids do nothing,
 * and so do clicks made while another popup is primary.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class LassoButtonSubscriber implements EventTopicSubscriber {
	LassoButtonSubscriber(final LassoPopup lasso) {
		this.lasso = lasso;
	}

	public final void onEvent(final String topic, final Object data) {
		// Throws ClassCastException if the data is not a ButtonClickedEvent.
		final ButtonClickedEvent event = (ButtonClickedEvent)data;

		if (PopupManager2.getInstance().isPrimaryPopup(this.lasso.getName2())) {
			if (event.getButton().getId().equals("lassoButtonCancel"))
				LassoPopup.hidePopup(this.lasso);

			if (event.getButton().getId().equals("lassoButtonOk"))
				LassoPopup.saveSettings(this.lasso);
		}
	}

	private LassoPopup lasso;
}
