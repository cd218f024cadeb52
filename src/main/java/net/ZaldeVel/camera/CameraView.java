package net.ZaldeVel.camera;

import net.ZaldeVel.engine.Simulator;

/** Puts the camera back to its start place and applies the view settings again. */
public final class CameraView {
	private CameraView() {
	}

	/** The camera returns to eye height over the origin. */
	public static void resetView() {
		Simulator app = EventBus.getInstance().getApp();
		if (app != null) app.resetCamera();
	}

	/** Field of view, clipping planes and zoom are read from the settings again. */
	public static void applyView() {
		Simulator app = EventBus.getInstance().getApp();
		if (app != null) app.applyDisplaySettings();
	}
}
