/*
 * Stops the console log when an event arrives on its topic while the popup named screen is the
 * primary popup; otherwise the event has no effect.
 */
package net.ZaldeVel.ui;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.PopupManager2;

final class ScreenSubscriber implements EventTopicSubscriber {

    ScreenSubscriber(TerminalWindow ts) {
    }

    @Override
    public void onEvent(final String topic,
            final Object data) {
        if (PopupManager2.getInstance().isPrimaryPopup("screen")) {
            ConsoleLog.getInstance().stop();
        }
    }
}
