package net.ZaldeVel.drive.model;

/**
 * Linear slip stiffness limited by friction: the slip a point takes at a given angle is the angle
 * itself until the friction force (friction times load) caps it.
 */
public final class ForceSolver {
	private float stiffness;
	private float friction;

	public ForceSolver(float stiffness, float friction) {
		this.stiffness = stiffness;
		this.friction = friction;
	}

	/**
	 * @return the slip at this angle, capped where stiffness times slip reaches friction times
	 *         the load the controller leaves on the point; at rest there is no slip
	 */
	public final float solveSlip(float speed, float angle, float load, SlipController ctrl, int index) {
		if (speed == 0.0f) {
			return 0.0f;
		}
		float limit = friction * load * ctrl.getLoadFactor(angle, index) / stiffness;
		return Math.max(-limit, Math.min(limit, angle));
	}

	/** @return the moment offset of the slip under the load, along the angle's sense */
	public final float computeOffset(float slip, float load, float angle) {
		return stiffness * slip * load * (float) Math.cos(angle);
	}
}
