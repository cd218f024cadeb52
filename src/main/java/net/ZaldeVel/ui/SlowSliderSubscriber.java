/*
 * Copies the value of the sliderSlow slider into the slow-motion dialog and then passes it to
 * access$200. This happens only while that dialog is the primary popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

final class SlowSliderSubscriber implements EventTopicSubscriber {
    private SlowMotionDialog owner;

    SlowSliderSubscriber(SlowMotionDialog slow) {
        this.owner = slow;
    }

    public final void onEvent(String str, Object obj) {
        SliderChangedEvent sliderChangedEvent = (SliderChangedEvent) obj;
        // Events from any other slider on this topic fail the id check and are ignored.
        if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getPopupName()) && sliderChangedEvent.getSlider().getId().equals("sliderSlow")) {
            SlowMotionDialog slowMotionDialog = this.owner;
            // The float value is cast to int, which drops the fraction toward zero, so a slider at
            // 2.7 is stored as 2.
            slowMotionDialog.sliderValue = (int) sliderChangedEvent.getValue();
            SlowMotionDialog.access$200(this.owner, slowMotionDialog.sliderValue);
        }
    }
}
