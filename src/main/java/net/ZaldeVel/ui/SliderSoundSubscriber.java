/*
 * Handles slider change events for the sound dialog, acting only while it is the primary popup:
 * sliderSound goes to setSoundVolume and sliderAmbientSound to setAmbientSoundVolume.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.nifty.PopupManager2;

final class SliderSoundSubscriber implements EventTopicSubscriber {
    private SoundConfigDialog owner;

    SliderSoundSubscriber(SoundConfigDialog da) {
	this.owner = da;
    }

    @Override
	public final void onEvent(String topic, Object data) {
	// data must be a SliderChangedEvent, so subscribe this only to slider change topics.
	SliderChangedEvent e = (SliderChangedEvent) data;
	if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2())) {
	    if (e.getSlider().getId().equals("sliderSound")) {
		// The float value is truncated toward zero, e.g. 72.9 becomes 72.
		int val = (int) e.getValue();
		SoundConfigDialog.setSoundVolume(this.owner, val);
	    }
	    if (e.getSlider().getId().equals("sliderAmbientSound")) {
		int val = (int) e.getValue();
		SoundConfigDialog.setAmbientSoundVolume(this.owner, val);
	    }
	}
    }
}
