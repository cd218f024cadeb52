/*
 * A two-axis spring-damper. Each force is gain times (target minus displacement/scale) minus
 * damping times velocity: gain 2, target 1, dx 4, scale 2, damping 1, vx 0.5 give 2*(1-2)-0.5 =
 * -2.5.
 */
package net.ZaldeVel.drive.model;

public final class Damper {
	private float targetY;
	private float targetX;
	private float damping;
	private float gain;
	private float scale;

	public Damper(float spring, float damp, float sc) {
		gain = spring;
		damping = damp;
		scale = sc;
	}

	public final void setTarget(float x, float y) {
		targetY = y;
		targetX = x;
	}

	public final void reset() {
		targetX = 0.0f;
		targetY = 0.0f;
	}

	public final float forceX(float dx, float vx) {
		return gain * (targetX - dx / scale) - damping * vx;
	}

	public final float forceY(float dy, float vy) {
		return gain * (targetY - dy / scale) - damping * vy;
	}
}
