/*
 * Sets up a horizontal slider at 95% width, ranging from 0 to 100, that moves 1 per step and 5 per
 * button click.
 */
package net.ZaldeVel.playback;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class SpeedSliderBuilder extends SliderBuilder
{


	SpeedSliderBuilder(PlayControlPanel panel, String id, boolean vertical)
	{
		super(id, false);
		width("95%");
		min(0);
		max(100);
		stepSize(1);
		buttonStepSize(5);
	}
}
