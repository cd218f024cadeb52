package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

/**
 * Horizontal slider from 1 to 12 for the algorithm setting.
 */
final class SpeedSliderBuilder extends SliderBuilder
{
	SpeedSliderBuilder(AlgorithmPanel parent, String name, boolean vertical)
	{
		super(name, false);
		width("40%");
		height("20px");
		// Whole steps from 1 to 12, starting at 3; the arrows also move one step.
		min(1.0f);
		max(12.0f);
		initial(3.0f);
		stepSize(1.0f);
		buttonStepSize(1.0f);
	}
}
