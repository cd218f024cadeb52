/*
 * Event-bus topic subscriber that calls online on its controller for every event, whatever the
 * topic or payload.
 */
package net.ZaldeVel.nifty;

import org.bushe.swing.event.EventTopicSubscriber;

final class NewsStatSubscriber implements EventTopicSubscriber {
   private NewsStatController controller;
   
   NewsStatSubscriber(NewsStatController con) {
   	controller = con;
   }
 
   public final void onEvent(String topic, Object data) {
   	controller.online();
   }
}
