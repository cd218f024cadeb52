package net.ZaldeVel.ui;

import net.ZaldeVel.camera.CameraView;
import net.ZaldeVel.camera.CountdownTask;

/**
 * A countdown task that resets and applies the camera view on its last tick.
 */
final class RefreshTask extends CountdownTask {
	RefreshTask(CalibrationCallback c, int count) {
		super(count);
	}

	/**
	 * Called on each tick; always returns true.
	 */
	@Override
	public final boolean tick() {
		// Acts only when one tick remains; every tick returns true.
		if (this.remaining == 1) {
			// The view is reset before it is applied again.
			CameraView.resetView();
			CameraView.applyView();
		}
		return true;
	}
}
