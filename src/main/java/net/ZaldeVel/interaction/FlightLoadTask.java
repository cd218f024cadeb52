package net.ZaldeVel.interaction;

import net.ZaldeVel.camera.LoadListener;
import net.ZaldeVel.camera.SimulationEvent;
import net.ZaldeVel.engine.Simulator;

/**
 * Second stage of loading a flight file: queued by Simulator.loadFlightFile, run by the EventBus
 * on the next frame, so the loading screen shows first.
 */
public final class FlightLoadTask implements LoadListener {
	private final Simulator app;
	private final String path;

	public FlightLoadTask(Simulator app, String path) {
		this.app = app;
		this.path = path;
	}

	@Override
	public final void load(SimulationEvent e) {
		app.loadFlightFile(e.path != null ? e.path : path, e.progress, e.amount, 1);
	}
}
