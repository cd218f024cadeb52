package net.ZaldeVel.engine;

import net.ZaldeVel.camera.LoadListener;
import net.ZaldeVel.camera.LoadStage;
import net.ZaldeVel.camera.SimulationEvent;
import net.ZaldeVel.menu.MainApp;

/**
 * Runs the second phase of the airport and scene loads MainApp queues on the EventBus, and shows
 * the wait cursor while MainApp runs a blocking operation.
 */
public final class SessionManager implements LoadListener {
	private static SessionManager instance = null;

	private MainApp app = null;

	private SessionManager() {
	}

	public static SessionManager getInstance() {
		if (instance == null) {
			instance = new SessionManager();
		}
		return instance;
	}

	public final void attach(MainApp app) {
		this.app = app;
	}

	/**
	 * true shows the wait cursor, false restores the normal one.
	 */
	public final void setActive(boolean active) {
		CursorController.getInstance().setCursorVisible(active);
	}

	/**
	 * Loads queued after this are no longer run.
	 */
	public final void close() {
		this.app = null;
	}

	/**
	 * Called by the EventBus once the loading screen of the event is shown.
	 */
	@Override
	public final void load(SimulationEvent event) {
		if (this.app == null) {
			return;
		}
		if (event.type == LoadStage.newAirport) {
			this.app.loadAirport(event.name, event.variant, false, true, 1);
		} else if (event.type == LoadStage.loadBasicObjects) {
			this.app.loadScene(event.scene, event.addHeli, event.progressBar, event.weight, 1, false);
		}
	}
}
