/*
 * Forwards each event it receives to the training dialog's windowClosed, but only while that
 * dialog is the primary popup; the topic and data are ignored.
 */
package net.ZaldeVel.ui2;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class WindowRefreshSubscriber implements EventTopicSubscriber {

  private TrainingConfigPopup dialog;

  WindowRefreshSubscriber(final TrainingConfigPopup dialog2) {
    this.dialog = dialog2;
  }

  @Override
  public final void onEvent(final String topic, final Object data) {
    if (PopupManager2.getInstance().isPrimaryPopup(dialog.getName2())) {
      dialog.windowClosed();
    }
  }
}
