package net.ZaldeVel.exercises;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.training.PlayerControls;

/**
 * Prepares the tail and funnel trainings, which are practised in free flight: any running
 * exercise ends, then the helicopter and the camera return to their start.
 */
public final class FrameUpdater {
	private FrameUpdater() {
	}

	public static void initialize() {
		PlayerControls.getInstance().stopTraining();
	}

	public static void reset() {
		Simulator app = EventBus.getInstance().getApp();
		if (app != null) {
			app.resetHelicopter();
			app.resetCamera();
		}
	}
}
