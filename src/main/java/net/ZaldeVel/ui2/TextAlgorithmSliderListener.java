/*
 * Shows each slider change as a whole number in the popup's "textAlgorithm" text element.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.elements.render.TextRenderer;

import org.bushe.swing.event.EventTopicSubscriber;

/** Shows the rounded slider value in the "textAlgorithm" element. */
final class TextAlgorithmSliderListener implements EventTopicSubscriber<SliderChangedEvent> {

	private PromenadePopup screen;

	TextAlgorithmSliderListener(final PromenadePopup screen) {this.screen = screen;}
	
	@Override
	public final void onEvent(final String topicItem, final SliderChangedEvent data) {
          // Math.round on a float returns an int, and ties round toward positive infinity.
          // Example: 2.5 shows "3" and -2.5 shows "-2".
          final int intval = Math.round(data.getValue());			
          ((TextRenderer)this.screen.popupElement
				.findElementById("textAlgorithm")
				.getRenderer(TextRenderer.class))
				.setText(""+intval);
	}
}
