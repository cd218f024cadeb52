package net.ZaldeVel.drive.model;

/**
 * A control unit that can fail (governor, gyro): fail puts it out of order until clear.
 */
public final class Controller2 {
	private boolean failed;

	public final void fail() {
		failed = true;
	}

	public final void clear() {
		failed = false;
	}

	public final boolean isFailed() {
		return failed;
	}
}
