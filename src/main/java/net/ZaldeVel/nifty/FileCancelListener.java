/*
 * Calls the controller's cancel() for every event it receives, whatever the topic or data, so the
 * subscription alone decides when cancel runs.
 */
package net.ZaldeVel.nifty;

import org.bushe.swing.event.EventTopicSubscriber;

final class FileCancelListener implements EventTopicSubscriber {
    
    private FileSelectionController controller;
    
        FileCancelListener(final FileSelectionController controller) {
        this.controller = controller;
    }
    
        public final void onEvent(final String topic, final Object data) {
        controller.cancel();
    }
}
