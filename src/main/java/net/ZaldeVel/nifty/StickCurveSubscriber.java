/*
 * Routes slider change events to a StickCurveController. Each topic is matched against the
 * controller's controlId plus a slider suffix to decide whether deadBandPercent, expoPercent or
 * drPercent is stored. update runs after every store.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class StickCurveSubscriber implements EventTopicSubscriber {
   private StickCurveController controller;
   
   StickCurveSubscriber(StickCurveController con) {
   	controller = con;
   }
	
   public final void onEvent(String topic, Object data) {
   	 // Any payload other than a SliderChangedEvent throws ClassCastException here.
   	 final SliderChangedEvent event = (SliderChangedEvent) data;
   	 final String eTopic = topic;
		
    if (eTopic.equals(controller.controlId + "#sliderDeadBand")) {
     // The float value is truncated toward zero, so 12.7 stores 12 and -3.9 stores -3.
     controller.deadBandPercent = (int) event.getValue();
     controller.update();
    }

    if (eTopic.equals(controller.controlId + "#sliderExpo")) {
      controller.expoPercent = (int) event.getValue();
      controller.update();
    }

    if (eTopic.equals(controller.controlId + "#sliderDR")) {
      controller.drPercent = (int) event.getValue();
      controller.update();
    }
   }
}
