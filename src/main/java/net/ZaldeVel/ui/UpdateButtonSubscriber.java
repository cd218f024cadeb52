/*
 * Handles button clicks for an UpdatePopup: the updateButtonCancel button closes it and the
 * updateButtonOk button starts applyUpdates, using the popup's shared activated flag.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class UpdateButtonSubscriber
implements EventTopicSubscriber
{
  private UpdatePopup owner;
  UpdateButtonSubscriber(UpdatePopup owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(
    String topic,
    Object data)
  {
    // The cast throws if anything other than a ButtonClickedEvent is published on the subscribed
    // topic.
    ButtonClickedEvent event = (ButtonClickedEvent) data;
    if (PopupManager2.getInstance().isPrimaryPopup(owner.getPopupId())) {
      if (event.getButton().getId().equals("updateButtonCancel")) {
        // Setting activated here means a later Ok click does nothing, so updates cannot start
        // after a cancel.
        owner.activated = true;
        owner.closePopup();
      }
      // The activated test limits applyUpdates to a single run, so a second Ok click is ignored.
      if (event.getButton().getId().equals("updateButtonOk") && !owner.activated) {
        owner.activated = true;
        UpdatePopup.applyUpdates(owner);
      }
    }
  }
}
