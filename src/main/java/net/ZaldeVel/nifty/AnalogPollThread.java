package net.ZaldeVel.nifty;

import net.ZaldeVel.support.AxisScaler;
import net.ZaldeVel.support.BindingSet;
import net.ZaldeVel.input.calibration.AxisRange;
import net.java.games.input.Component;

/**
 * Thread for polling analog input values with self-calibration.
 *
 * Tracks the observed input range, updates the scale factors and writes the scaled value to the output.
 */
public final class AnalogPollThread extends Thread {
	private int sleepMillis;
	private AxisRange axisRange;
	private volatile boolean stopped;
	private BindingSet device;
	private boolean autoCenter;
	private Component component;
	private float maxValue;
	private float minValue;
	private AnalogOutputController analogOutput;
	
	/**
	 * Constructor for AnalogPollThread.
	 *
	 * @param device        Device binding.
	 * @param component     Input component to poll.
	 * @param axisRange     Calibration for this input.
	 * @param analogOutput  Output controller.
	 * @param sleep         Unused.
	 * @param centered      Unused.
	 */
	public AnalogPollThread(BindingSet device, Component component, AxisRange axisRange, AnalogOutputController analogOutput, int sleep, boolean centered) {
		this.axisRange = axisRange;
		this.analogOutput = analogOutput;
		// Polls every 20 ms and always self-calibrates; the sleep and centered arguments change
		// neither.
		this.sleepMillis = 20;
		this.component = component;
		this.device = device;
		this.autoCenter = true;
		this.stopped = false;
		// The extremes start inverted so the first sample becomes both minimum and maximum.
		this.minValue = Float.MAX_VALUE;
		this.maxValue = -Float.MAX_VALUE;
		
		// Polling starts as soon as the object is built, so every field must be set before this
		// call.
		start();
	}
	
	/**
	 * Stops the polling thread.
	 *
	 * @param  force  Unused.
	 */
	public final void stop(boolean force) {
		this.stopped = true;
	}
	
	/**
	 * Main polling loop with self-calibration.
	 */
	@Override
	public final void run() {
		while (!stopped) {
			Component component = this.component;
			
			// Poll analog input value
			float rawValue = component.getPollData();
			
			// Track min/max values seen so far
			if (rawValue < minValue) {
				minValue = rawValue;
			}
			
			if (rawValue > maxValue) {
				maxValue = rawValue;
			}
			
			// Recompute scale factors from the observed range around the center
			if (autoCenter) {
				float centerOffset = axisRange.getCenter();
				float lowAdjust = 0.0F;
				float highAdjust = 0.0F;
				
				// Each side gets a factor only once the observed range passes the center, which
				// avoids dividing by zero. For center 0 and maximum 0.8, lowAdjust is 1 / 0.8 =
				// 1.25.
				if (centerOffset < maxValue) {
					lowAdjust = (float)(1.0 / (maxValue - centerOffset));
				}
				
				if (centerOffset > minValue) {
					highAdjust = (float)(1.0 / (centerOffset - minValue));
				}
				
				axisRange.setLowAdjust(lowAdjust);
				axisRange.setHighAdjust(highAdjust);
			}
			
			// Scale the value based on calibration settings
			float scaledValue = AxisScaler.scale(rawValue, axisRange.getLowAdjust(), axisRange.getHighAdjust(), axisRange.getCenter());
			
			// Update output value
			analogOutput.setValue(scaledValue);
			
			// Sleep to control polling rate
			try {
				Thread.sleep(sleepMillis);
			} catch (InterruptedException e) {
				// An interrupt does not end the loop; only stop does.
				e.printStackTrace();
			}
		}
	}
}
