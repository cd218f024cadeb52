/*
 * Sets up a horizontal slider at 95% width, ranging from -20 to 20 and starting at 0, that moves 1
 * per step and 2 per button click.
 */
package net.ZaldeVel.playback;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class OffsetSliderBuilder extends SliderBuilder
{


	OffsetSliderBuilder(PlayControlPanel panel, String id, boolean vertical)
	{
		super(id, false);
		width("95%");
		min(-20);
		max(20);
		initial(0);
		stepSize(1);
		buttonStepSize(2);
	}
}
