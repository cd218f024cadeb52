/*
 * Event subscriber that does nothing with any topic or data; its constructor keeps nothing.
 */
package net.ZaldeVel.chat;

import org.bushe.swing.event.EventTopicSubscriber;

final class NullSubscriber implements EventTopicSubscriber
{

	NullSubscriber(final PilotInfoWindow ctrlInst)
	{
	}

	@Override
	public void onEvent(final String name, final Object data)
	{
	} // onEvent
} // NullSubscriber
