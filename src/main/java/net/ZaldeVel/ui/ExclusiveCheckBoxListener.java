/*
 * Handles a checkbox change in the stick configuration popup, acting only while PopupManager2
 * reports that popup as primary. It records which box was checked for the current step, disables
 * that box and its paired box so neither can be picked again, then advances the popup to the next
 * step.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ExclusiveCheckBoxListener implements EventTopicSubscriber {
   private StickConfigPopup owner;

   ExclusiveCheckBoxListener(StickConfigPopup owner) {
      this.owner = owner;
   }

   public final void onEvent(String topic, Object data) {
      CheckBoxStateChangedEvent event = (CheckBoxStateChangedEvent)data;
      if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupName())) {
         String id = event.getCheckBox().getId();
         // The box index is the last character of the id, so ids must end in one digit; an id
         // ending in 5 gives 5, and a non-digit throws NumberFormatException.
         int checkedIndex = Integer.parseInt(id.substring(id.length() - 1, id.length()));
         this.owner.checkBoxStates[this.owner.step] = checkedIndex;
         CheckBox checkedCb = (CheckBox)this.owner.popup.findNiftyControl("cb" + checkedIndex, CheckBox.class);
         checkedCb.setEnabled(false);
         // boxes 0, 1, 4, 5 are paired with the box two indices above them
         int oppositeIndex = 0;
         if(checkedIndex == 0 || checkedIndex == 1 || checkedIndex == 4 || checkedIndex == 5){
            oppositeIndex = checkedIndex + 2;
         }
         // Boxes 2, 3, 6 and 7 pair downward: checking 6 also disables cb4. An index of 8 or 9
         // matches neither test and keeps 0.
         if(checkedIndex == 2 || checkedIndex == 3 || checkedIndex == 6 || checkedIndex == 7){
            oppositeIndex = checkedIndex - 2;
         }
         //lock the opposite
         CheckBox opposite = (CheckBox)this.owner.popup.findNiftyControl("cb" + oppositeIndex, CheckBox.class);
         opposite.setEnabled(false);
         
         // The step advances only after its choice is stored in checkBoxStates.
         owner.step++;
         owner.showStep(owner.step);
      }

   }
}
