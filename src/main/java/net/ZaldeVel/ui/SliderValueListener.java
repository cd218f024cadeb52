/*
 * Passes each slider change to the wind popup through WindPopup.access$000. The cast to int
 * truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class SliderValueListener implements EventTopicSubscriber {
   private WindPopup owner;

   SliderValueListener(WindPopup owner) {
      this.owner = owner;
   }

   public final void onEvent(String topic, Object data) {
      SliderChangedEvent event = (SliderChangedEvent)data;
      int val = (int)event.getValue();
      WindPopup.access$000(this.owner, val);
   }
}
