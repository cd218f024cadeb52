package net.ZaldeVel.nifty;

import net.ZaldeVel.support.AxisScaler;
import net.ZaldeVel.support.BindingSet;
import net.ZaldeVel.input.calibration.AxisRange;
import net.java.games.input.Component;

/**
 * Thread for polling analog input values.
 *
 * Monitors input changes and updates output values with scaling and inversion support.
 */
public final class AxisPollThread extends Thread {
	private boolean inverted;
	private StickOutputController output;
	private int axisIndex;
	private volatile boolean stopped;
	private AxisRange[] axes;
	private int sleepMillis;
	private BindingSet device;
	
	/**
	 * Constructor for AxisPollThread.
	 *
	 * @param device      Device binding.
	 * @param index       Axis index.
	 * @param inverted    Whether output is inverted.
	 * @param axes        Calibration data per axis.
	 * @param controller  Output controller.
	 * @param port        Unused.
	 */
	public AxisPollThread(BindingSet device, int index, boolean inverted, AxisRange[] axes, StickOutputController controller, int port) {
		this.device = device;
		this.axisIndex = index;
		this.inverted = inverted;
		this.axes = axes;
		this.output = controller;
		// Polls every 10 ms; the port argument is not used.
		this.sleepMillis = 10;
		this.stopped = false;
		
		// Polling starts as soon as the object is built, so all fields are assigned first.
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
	 * Sets the axis index to poll.
	 *
	 * @param index  Axis index.
	 */
	public final void setAxisIndex(int index) {
		this.axisIndex = index;
	}
	
	/**
	 * Sets whether output is inverted.
	 *
	 * @param inverted  Whether to invert output.
	 */
	public final void setInverted(Boolean inverted) {
		// A null argument throws NullPointerException when it is unboxed.
		this.inverted = inverted;
	}
	
	/**
	 * Main polling loop.
	 */
	@Override
	public final void run() {
		while (!stopped) {
			// Get the current value from the input device
			Component component = device.getComponent(axisIndex);
			float rawValue = component.getPollData();
			
			// Get scaling parameters
			float minValue = axes[axisIndex].getLowAdjust();
			float maxValue = axes[axisIndex].getHighAdjust();
			float centerValue = axes[axisIndex].getCenter();
			
			// Apply inversion
			int invertMultiplier = inverted ? -1 : 1;
			
			// Scale the value based on calibration settings
			float scaledValue = AxisScaler.scale(rawValue, minValue, maxValue, centerValue) * invertMultiplier;
			
			// Update output value
			output.setValue(scaledValue);
			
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
