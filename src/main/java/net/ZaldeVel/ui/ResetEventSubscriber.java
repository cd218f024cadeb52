/*
 * Listens for an event topic and closes the UpdatePopup, but only when that popup is the primary
 * one.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class ResetEventSubscriber
implements EventTopicSubscriber
{
  private UpdatePopup owner;
  ResetEventSubscriber(UpdatePopup owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(
    String topic,
    Object data)
  {
    // The check means an event that arrives while another popup is primary has no effect.
    if (PopupManager2.getInstance().isPrimaryPopup(owner.getPopupId())) {
      owner.closePopup();
    }
  }
}
