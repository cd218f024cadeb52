package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Closes the stick configuration popup on any event, but only while PopupManager2 reports it as
 * the primary popup; otherwise the event is ignored.
 */
final class SettingsRefreshListener implements EventTopicSubscriber {
   private StickConfigPopup owner;

   SettingsRefreshListener(StickConfigPopup owner) {
      this.owner = owner;
   }

   public final void onEvent(String topic, Object data) {
      if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupName())) {
         this.owner.closePopup();
      }

   }
}
