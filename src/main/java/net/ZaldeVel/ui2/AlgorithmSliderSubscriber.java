package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.elements.render.TextRenderer;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Subscriber for the algorithm slider. An object of this class is made to
 * 'subscribe' to the slider events, so that the rounded slider value
 * is shown in the 'textAlgorithm' element.
 *
 */

final class AlgorithmSliderSubscriber implements EventTopicSubscriber
{
     /** Reference to the dialog */
    private ConfigDialog dialog;


    /**
     * Constructor taking the dialog to be linked
     * @param inDialog
     */

    AlgorithmSliderSubscriber(ConfigDialog inDialog)
    {
         dialog = inDialog;

    }

     /**
      * Implementation of the method declared in the framework TopicSubscriber
      * which is notified that 'the slider changed'
      */

     @SuppressWarnings("rawtypes")
     @Override
     public final void onEvent(String topic, Object data)
     {
           // The cast assumes this subscriber is registered only for slider change events; any
           // other payload throws ClassCastException.
           final SliderChangedEvent event = (SliderChangedEvent) data;
           // Math.round turns the float slider value into an int, so 2.5 shows as "3" and 2.4 as
           // "2".
           final int roundedValue = Math.round(event.getValue());

          ((TextRenderer) dialog.screen.findElementById("textAlgorithm")
               .getRenderer(TextRenderer.class)).
               setText(""+roundedValue);

     }
}
