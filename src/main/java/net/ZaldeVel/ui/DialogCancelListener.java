package net.ZaldeVel.ui;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Calls WindPopup.access$100 with the owner popup for every event, whatever its topic or data.
 */
final class DialogCancelListener implements EventTopicSubscriber {
   private WindPopup owner;

   DialogCancelListener(WindPopup owner) {
      this.owner = owner;
   }

   public final void onEvent(String topic, Object data) {
      WindPopup.access$100(this.owner);
   }
}
