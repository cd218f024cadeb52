/*
 * Reacts to the file dialog's drop-downs. A change in the file type box lists the current
 * directory again, and a change on any other subscribed topic is treated as a choice of root.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.DropDownSelectionChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class FileTypeSelectionListener implements EventTopicSubscriber {
    
    private FileSelectionController controller;
    
        FileTypeSelectionListener(final FileSelectionController controller) {
        this.controller = controller;
    }
    
        public final void onEvent(final String topic, final Object data) {
        
        DropDownSelectionChangedEvent dropEvent = (DropDownSelectionChangedEvent) data;

        if (topic.equalsIgnoreCase(controller.controllerId + "#fileTypeDropBox")) {
            controller.newDirectory(controller.currentDirectory);
        } else {
            // The selected item index picks from controller.roots, so the items must be in roots
            // order.
            controller.newDirectory(controller.roots[dropEvent.getSelectionItemIndex()]);
        }
    }
}
