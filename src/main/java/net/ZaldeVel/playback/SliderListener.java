/*
 * Routes slider change events by topic to the shared VideoController and updates the matching
 * label on the panel. When the panel's speedUpdating or positionUpdating flag is set, the next
 * event for that slider only clears the flag and changes nothing else.
 */
package net.ZaldeVel.playback;

import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.elements.render.TextRenderer;

import org.bushe.swing.event.EventTopicSubscriber;

final class SliderListener implements EventTopicSubscriber
{
	private PlayControlPanel panel;

	SliderListener(PlayControlPanel panel)
	{
		this.panel = panel;
	}
	public final void onEvent(String topic, Object data)
	{
		SliderChangedEvent event = (SliderChangedEvent) data;

		if (topic.equals("sliderSpeed"))
		{
			if (panel.speedUpdating) {
				panel.speedUpdating = false;
			} else {
				// The slider value is rounded to an index, and the speed returned for it is shown
				// as a whole percentage.
				float speed = VideoController.getInstance().setSpeedIndex(Math.round(event.getValue()));
				panel.speedLabel.getRenderer(TextRenderer.class).setText((int) speed + "%");
			}
		}
        if (topic.equals("sliderPosition"))
        {
          if (panel.positionUpdating) {
            panel.positionUpdating = false;
            return;
          }
          VideoController controller = VideoController.getInstance();
          // The position slider writes its value into speedStep and requests a restart by setting
          // restarting.
          controller.speedStep = (int) event.getValue();
          controller.restarting = true;
          panel.positionLabel.getRenderer(TextRenderer.class).setText(controller.speedStep + "%");
        }
	}
}
