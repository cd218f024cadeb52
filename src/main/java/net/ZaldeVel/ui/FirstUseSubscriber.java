/*
 * Closes the owning import dialog once, on the first event that arrives while that dialog is the
 * primary popup.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class FirstUseSubscriber implements EventTopicSubscriber {
    private ImportDialog owner;

    FirstUseSubscriber(ImportDialog importDialog) {
        this.owner = importDialog;
    }

    public final void onEvent(String str, Object obj) {
        // applied is set before closePopup is called, so any later event fails this test and the
        // popup is not closed a second time.
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupName()) && !this.owner.applied) {
            this.owner.applied = true;
            this.owner.closePopup();
        }
    }
}
