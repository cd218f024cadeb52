/*
 * Routes button clicks to the training configuration popup: the "reactionButtonCancel" id calls
 * cancel and "reactionButtonOk" calls accept.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ButtonClickSubscriber implements EventTopicSubscriber {

  private TrainingConfigPopup dialog;

  ButtonClickSubscriber(final TrainingConfigPopup dialog2) {
    this.dialog = dialog2;
  }

  @Override
  public final void onEvent(final String topic, final Object data) {
    // The cast throws ClassCastException if the event data is not a ButtonClickedEvent.
    final ButtonClickedEvent event = (ButtonClickedEvent) data;
    // Clicks that arrive while another popup is primary are ignored.
    if (PopupManager2.getInstance().isPrimaryPopup(dialog.getName2())) {
      if (event.getButton().getId().equals("reactionButtonCancel")) {
        dialog.cancel();
      }
      if (event.getButton().getId().equals("reactionButtonOk")) {
        dialog.accept();
      }
    }
  }
}
