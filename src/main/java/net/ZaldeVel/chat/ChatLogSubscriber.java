/*
 * Receives topic events and, only while the popup named "screen" is the primary one, asks
 * ChatController to update; the window passed to the constructor is not kept.
 */
package net.ZaldeVel.chat;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ChatLogSubscriber implements EventTopicSubscriber {

    ChatLogSubscriber(ChatWindow dummy) {
    }

    @Override
    public final void onEvent(String topic, Object data) {
        if(PopupManager2.getInstance().isPrimaryPopup("screen")) {
            ChatController.getInstance().update();
        }
    }
}
