/*
 * Forwards changes of the sliderGlobalZoom slider to the camera zoom popup's label. It ignores
 * other sliders, and all events while that popup is not primary.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class GlobalZoomSliderSubscriber implements EventTopicSubscriber {

	private CameraZoomPopup owner;

	GlobalZoomSliderSubscriber(final CameraZoomPopup owner) {
		this.owner = owner;
	}

	public final void onEvent(final String topic, final Object data) {
		final SliderChangedEvent event = (SliderChangedEvent) data;

		if (PopupManager2.getInstance().isPrimaryPopup(owner.getName2())) {
			if (event.getSlider().getId().equals("sliderGlobalZoom")) {
				// The float slider value is truncated toward zero, so 2.9 is shown as 2.
				final int globalZoomValue = (int) event.getValue();
				owner.updateZoomLabel(globalZoomValue);
			}
		}
	}

}
