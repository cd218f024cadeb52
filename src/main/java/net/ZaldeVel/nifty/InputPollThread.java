/*
 * Thread that polls one input device about every 50 ms and copies each input's pressed state into
 * a matching ButtonInputController. The constructor starts the thread itself, so a second start
 * call would throw IllegalThreadStateException.
 */
package net.ZaldeVel.nifty;

import java.util.Vector;

import net.ZaldeVel.support.BindingSet;
import net.ZaldeVel.input.ButtonBinding;
import net.java.games.input.Component;

public final class InputPollThread extends Thread
{
	
	private BindingSet device;
	private volatile boolean stopRequested;
	/**
	 * Index of the first button slot used by the extra bindings; buttons needs at least axisOffset
	 * plus extraInputs.size() entries.
	 */
	private int axisOffset;
	private Vector extraInputs;
	private ButtonInputController[] buttons;
	
	public InputPollThread(BindingSet device, Vector paramVector, int axisOffset, ButtonInputController[] buttons)
	{
		this.device = device;
		this.axisOffset = axisOffset;
		this.extraInputs = paramVector;
		this.buttons = buttons;
		stopRequested = false;
		start();
	}
	
	public final void requestStop(boolean paramBoolean)
	{
		stopRequested = true;
	}
	
	@Override
	public final void run()
	{
		Component[] arrayOfComponent = device.getComponents();
		
		while (!stopRequested)
		{
			device.getController().poll();
			
			for (int i = 0; i < arrayOfComponent.length; i++) {
				// A button is on when its reading is non-zero XOR it is inverted: reading 0.0 with
				// inversion set turns it on.
				if ((arrayOfComponent[i].getPollData() != 0.0F) ^ buttons[i].getIsInverted()) {
					buttons[i].setOn(true);
				} else {
					buttons[i].setOn(false);
				}
			}
			// extra bindings fill the button slots after the device components
			for (int i = 0; i < extraInputs.size(); i++) {
				if (((ButtonBinding)extraInputs.get(i)).isPressed(device) ^ buttons[(i + axisOffset)].getIsInverted()) {
					buttons[(i + axisOffset)].setOn(true);
				} else {
					buttons[(i + axisOffset)].setOn(false);
				}
			}
			try
			{
				// An interrupt is swallowed, so only requestStop ends the loop.
				Thread.sleep(50L);
			}
			catch (InterruptedException localInterruptedException) {}
		}
	}
}
