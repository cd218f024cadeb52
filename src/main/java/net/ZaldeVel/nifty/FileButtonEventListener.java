/*
 * Routes button events by the end of their topic. A topic ending in Open calls the controller's
 * open(), and one ending in Cancel calls cancel(). Any other topic does nothing, and the event
 * data is never read.
 */
package net.ZaldeVel.nifty;

import org.bushe.swing.event.EventTopicSubscriber;

final class FileButtonEventListener implements EventTopicSubscriber {
    
    private FileSelectionController controller;
    
        FileButtonEventListener(final FileSelectionController controller) {
        this.controller = controller;
    }
    
        public final void onEvent(final String topic, final Object data) {
        
        if (topic.endsWith("Open")) {
            controller.open();
        }
        
        if (topic.endsWith("Cancel")) {
            controller.cancel();
        }
    }
}
