package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Routes button clicks in the wind popup by button id: windButtonCancel goes to
 * WindPopup.access$100 and windButtonOk to WindPopup.access$200, each with the owner popup; other
 * ids are ignored.
 */
final class DialogButtonListener implements EventTopicSubscriber {
   private WindPopup owner;

   DialogButtonListener(WindPopup owner) {
      this.owner = owner;
   }

   public final void onEvent(String topic, Object data) {
      ButtonClickedEvent event = (ButtonClickedEvent)data;
      if (event.getButton().getId().equals("windButtonCancel")) {
         WindPopup.access$100(this.owner);
      }

      if (event.getButton().getId().equals("windButtonOk")) {
         WindPopup.access$200(this.owner);
      }

   }
}
