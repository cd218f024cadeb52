/*
 * Event subscriber that stops the multiplayer session whenever an event topic ending in "buttonD"
 * arrives; the window passed to the constructor is not kept.
 */
package net.ZaldeVel.chat;

import org.bushe.swing.event.EventTopicSubscriber;

final class ButtonDSubscriber implements EventTopicSubscriber
{

	ButtonDSubscriber(final PilotInfoWindow ctrlInst)
	{
	}

	@Override
	public void onEvent(final String name, final Object data)
	{
		if (name.endsWith("buttonD") == true)
		{
			MultiplayerManager.getInstance().stopSession("MP22");
		} // if
	} // onEvent
} // ButtonDSubscriber
