/*
 * Forwards each slider change to the owning window by passing the new value to
 * PilotInfoWindow.applySliderValue together with that owner.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.controls.SliderChangedEvent;

import org.bushe.swing.event.EventTopicSubscriber;

final class SliderSubscriber implements EventTopicSubscriber
{

	private PilotInfoWindow owner;

	SliderSubscriber(final PilotInfoWindow ctrlInst)
	{
        this.owner = ctrlInst;
	} // SliderSubscriber

	@Override
	public void onEvent(final String name, final Object data)
	{
		// The payload is cast without a check, so data of any other type throws
		// ClassCastException.
		final SliderChangedEvent ev = (SliderChangedEvent)data;
	    PilotInfoWindow.applySliderValue(this.owner, ev.getValue());
	} // onEvent
} // SliderSubscriber
