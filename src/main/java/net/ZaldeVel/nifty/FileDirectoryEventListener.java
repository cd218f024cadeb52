/*
 * Handles input in the file dialog's directory and filename fields. The two fields are told apart
 * by comparing the topic, ignoring case, with controllerId plus the field suffix.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.input.NiftyInputEvent;

import java.io.File;

import org.bushe.swing.event.EventTopicSubscriber;

final class FileDirectoryEventListener implements EventTopicSubscriber {
    
    private FileSelectionController controller;
    
        FileDirectoryEventListener(final FileSelectionController controller) {
        this.controller = controller;
    }
    
        public final void onEvent(final String topic, final Object data) {
        
        // Every event is cast to NiftyInputEvent, so only input-mapping events may be published on
        // these topics.
        final NiftyInputEvent keyEvent = (NiftyInputEvent) data;

        if (topic.equalsIgnoreCase(controller.controllerId + "#directory")) {
            // Only the SubmitText input, matched by name, commits the typed path; other keys in
            // this field are ignored.
            if (keyEvent.toString().equalsIgnoreCase("SubmitText")) {
                final TextField directoryField = controller.nifty.findPopupByName("popupFile").
                        findNiftyControl(controller.controllerId + "#directory", TextField.class);
                // The raw field text, relative or absolute, becomes a File for newDirectory.
                controller.newDirectory(new File(directoryField.getRealText()));
            }
        }
        
        if (topic.equalsIgnoreCase(controller.controllerId + "#filename")) {
            final Button open = controller.nifty.findPopupByName("popupFile").
                    findNiftyControl(controller.controllerId + "#buttonOpen", Button.class);
            // Any input in the filename field enables Open.
            open.setEnabled(true);
        }
    }
}
