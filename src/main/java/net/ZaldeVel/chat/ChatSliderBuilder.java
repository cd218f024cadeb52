/*
 * Slider builder with a fixed 22-pixel width and fill height, a range of 0 to 100 starting at 0,
 * and steps of 1 for both dragging and buttons.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class ChatSliderBuilder extends SliderBuilder
{

	/**
	 * Constructor.
	 * @param ctrlInst 
	 * @param id
	 * @param isVertical
	 */
	ChatSliderBuilder(final PilotInfoWindow ctrlInst, final String id, final boolean isVertical)
	{
		super(id, true);
		width("22px");
		height("*");
		min(0f);
		max(100f);
		initial(0f);
		stepSize(1f);
		buttonStepSize(1f);
	} // ChatSliderBuilder
} // ChatSliderBuilder
