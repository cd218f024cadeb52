/*
 * Makes each group of check boxes act like radio buttons. Checking a box unchecks the rest of its
 * group, and unchecking the active box checks it again. The chosen option for each group is kept
 * in the controller's checkValues and passed to the filter observer.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Check box event listener does control selection (only one active) and notifies an event observer if any
 * related.
 */
final class CheckBoxGroupListener implements EventTopicSubscriber {
    
    private FilterController controller;
    
        CheckBoxGroupListener(final FilterController controller) {
        this.controller = controller;
    }
    
        public final void onEvent(final String topic, final Object data) {
        
        final CheckBoxStateChangedEvent checkEvent = (CheckBoxStateChangedEvent) data;

        // The controller's initialized flag is a guard: while it is true, events raised by this
        // listener's own setChecked calls are ignored here.
        if (!controller.initialized) {
            String id = checkEvent.getCheckBox().getId();
            // The id ends in two single digits, group then option. For example, an ending of
            // check12 gives group 1, option 2. A non-digit ending makes parseInt throw.
            int controlIndex = Integer.parseInt(id.substring(id.length() - 2, id.length() - 1));
            int optionIndex = Integer.parseInt(id.substring(id.length() - 1, id.length()));

            if (checkEvent.isChecked()) {
                
                
                // avoid event loop
                controller.initialized = true;
                
                // deactivate other options
                for (int i = 0; i < controller.checkCounts[controlIndex]; i++) {

                // skip active option
                    if (i != optionIndex) {

                        // Siblings are found in the popupLoad popup by the same id pattern, for
                        // every option index below the group's checkCounts entry.
                        CheckBox deactivate = controller.nifty.findPopupByName("popupLoad").
                            findNiftyControl(controller.controllerId + "#check" + controlIndex + i, CheckBox.class);
                        deactivate.setChecked(false);
                    }
                }
                                
                controller.initialized = false; // done with active control selection
                
                // now record the current status
                controller.checkValues[controlIndex] = optionIndex;
                
                if (controller.filterObserver != null) {
                    // The whole array is passed, with one selected option per group.
                    controller.filterObserver.setHelicopterSettings(controller.checkValues);
                }
            } else {
                // avoid event loop
                controller.initialized = true;
                
                // activate current option
                CheckBox active = controller.nifty.findPopupByName("popupLoad").
                        findNiftyControl(controller.controllerId + "#check" + controlIndex + optionIndex, CheckBox.class);
                // Checking the box again keeps one option selected in every group, so clicking the
                // active box changes nothing.
                active.setChecked(true);
                
                // event loop is possible again
                controller.initialized = false;
            }
        }
    }
}
