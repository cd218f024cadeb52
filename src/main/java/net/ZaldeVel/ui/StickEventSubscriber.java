/*
 * Listens for an event topic and cancels the StickCalibrationPopup, but only when that popup is
 * the primary one.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class StickEventSubscriber
implements EventTopicSubscriber
{
  private StickCalibrationPopup owner;
  StickEventSubscriber(StickCalibrationPopup owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(
    String topic,
    Object data)
  {
    // The check means an event that arrives while another popup is primary leaves calibration
    // running.
    if (PopupManager2.getInstance().isPrimaryPopup(owner.getPopupId())) {
      owner.cancel();
    }
  }
}
