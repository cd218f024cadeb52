/*
 * Routes clicks from the sound dialog's two buttons to its static cancel or confirm action. It
 * acts only while that dialog is the primary popup, so clicks arriving while another popup is on
 * top do nothing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class SoundDialogClickListener implements EventTopicSubscriber {
    private SoundConfigDialog owner;

    SoundDialogClickListener(SoundConfigDialog dialog) {
        owner = dialog;
    }

    public final void onEvent(String topic, Object data) {
        ButtonClickedEvent event = (ButtonClickedEvent) data;
        SoundDialogClickListener listener = this;
        if (PopupManager2.getInstance().isPrimaryPopup(listener.owner.getName2())) {
            // Both ids are tested against the same button, so at most one branch runs per click. A
            // button with any other id is ignored.
            if (event.getButton().getId().equals("soundButtonCancel")) {
                SoundConfigDialog.cancel(listener.owner);
            }
            if (event.getButton().getId().equals("soundButtonOk")) {
                SoundConfigDialog.confirm(listener.owner);
            }
        }
    }
}
