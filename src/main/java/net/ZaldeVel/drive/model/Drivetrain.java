/*
 * Owns the drivetrain parts and ten fault timers, one per fault index, and advances those timers
 * in chunks of at least one simulated second. Construction builds the timers, loads their settings
 * from the shared MachineState, then resets. reset reloads the settings only when MachineState
 * reports a modification, and then clears that flag. step accumulates the fixed time step and
 * hands the whole gap since the last update to every timer.
 */
package net.ZaldeVel.drive.model;

import net.ZaldeVel.settings.MachineState;

public final class Drivetrain {
	private int servoCount;
	private float elapsed;
	private float lastUpdate;
	private float timeStep;
	private boolean running;
	private FaultTimer[] faultTimers;

	ServoBank servoBank;
	RateLimiter tailServo;
	Lifecycle powerUnit;
	Controller2 controller;
	WheelForces belt;

	public Drivetrain(ServoBank servoBank, RateLimiter tailServo,
			Lifecycle controller, Controller2 wheel, WheelForces belt, float dt) {
		timeStep = dt;
		this.servoBank = servoBank;
		this.tailServo = tailServo;
		this.powerUnit = controller;
		this.controller = wheel;
		this.belt = belt;
		MachineState.getInstance();
		servoCount = 10;
		faultTimers = new FaultTimer[servoCount];
		for (int i = 0; i < servoCount; ++i) {
			// A timer's index decides which fault it injects in FaultTimer.advance.
			faultTimers[i] = new FaultTimer(i, this);
		}
		loadSettings();
		reset();
	}

	public final void reset() {
		if (MachineState.getInstance().isModified()) {
			loadSettings();
			MachineState.getInstance().setModified(false);
		}
		elapsed = 0.0f;
		lastUpdate = 0.0f;
		for (int i = 0; i < servoCount; ++i) {
			faultTimers[i].reset();
		}
	}

	private void loadSettings() {
		running = MachineState.getInstance().isFaultSimulationEnabled();
		for (int i = 0; i < servoCount; ++i) {
			// MachineState's permanent flag is inverted to become the timer's repeating flag.
			faultTimers[i].configure(MachineState.getInstance().isFaultEnabled(i),
					MachineState.getInstance().getFaultInterval(i),
					MachineState.getInstance().getFaultJitter(i),
					!MachineState.getInstance().isFaultPermanent(i),
					MachineState.getInstance().getFaultChance(i));
		}
	}

	public final void step() {
		// With fault simulation off, the clock does not advance at all.
		if (!running) {
			return;
		}
		elapsed += timeStep;
		// With timeStep 0.3, the fourth step reaches about 1.2, and that full 1.2 is passed to
		// each timer.
		if (elapsed - lastUpdate >= 1.0f) {
			for (int i = 0; i < servoCount; ++i) {
				faultTimers[i].advance(elapsed - lastUpdate);
			}
			lastUpdate = elapsed;
		}
	}
}
