package net.ZaldeVel.engine;

/**
 * Who steers the camera. Mode 0: the camera controller follows the craft; any other mode holds it
 * (2: the view menu's "freeze view", 1: scenic flight moves the camera itself).
 */
public final class InputManager {
	private static InputManager instance = null;

	private int mode = 0;

	public static InputManager getInstance() {
		if (instance == null) instance = new InputManager();
		return instance;
	}

	private InputManager() {
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}

	public final void resetMode() {
		this.mode = 0;
	}

	public final int getMode() {
		return mode;
	}

	/** True while the camera controller must not move the camera. */
	public final boolean isPaused() {
		return mode != 0;
	}
}
