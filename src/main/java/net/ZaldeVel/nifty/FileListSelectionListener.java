/*
 * Turns a selection in the file list into navigation. A directory entry, or the parent entry, goes
 * to newDirectory, and a file entry goes to newFile.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.ListBoxSelectionChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class FileListSelectionListener implements EventTopicSubscriber {
    
    private FileSelectionController controller;
    
        FileListSelectionListener(final FileSelectionController controller) {
        this.controller = controller;
    }
    
        public final void onEvent(final String topic, final Object data) {
        
        ListBoxSelectionChangedEvent listEvent = (ListBoxSelectionChangedEvent) data;
        
        // Empty selections are skipped, and so is an event equal to the last one handled. That
        // event is stored before acting, so a repeated delivery does nothing.
        if (listEvent.getSelectionIndices().size() > 0 && !listEvent.equals(controller.selectionEvent)) {
            
            controller.selectionEvent = listEvent;
            
            // Only the first selected index is used.
            int selection =  (Integer) listEvent.getSelectionIndices().get(0);
            
            // with a parent directory the first list entry stands for it
            if (controller.currentDirectory.getAbsoluteFile().getParentFile() != null) {
                
                if (selection == 0) {
                    controller.newDirectory(controller.currentDirectory.getAbsoluteFile().getParentFile());
                } else {
                    // Entries are shifted by one here; for example, list index 3 maps to
                    // listedFiles[2].
                    if (controller.listedFiles[selection - 1].isDirectory()) {
                        controller.newDirectory(controller.listedFiles[selection - 1]);
                    } else {
                        controller.newFile(controller.listedFiles[selection - 1]);
                    }
                }
            } else {
                // Without a parent, as at a file system root, the list index and the listedFiles
                // index are the same.
                if (controller.listedFiles[selection].isDirectory()) {
                    controller.newDirectory(controller.listedFiles[selection]);
                } else {
                    controller.newFile(controller.listedFiles[selection]);
                }
            }
        }
    }   
}
