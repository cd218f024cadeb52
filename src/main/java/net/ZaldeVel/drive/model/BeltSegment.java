/*
 * Holds one belt segment's position and axis, plus two vectors derived from them at construction:
 * damping is the axis scaled by -pressure*padSize, and torque is the cross of axis and position
 * scaled by pressure*padSize.
 */
package net.ZaldeVel.drive.model;

import net.ZaldeVel.math.DistanceUtils;

import org.openmali.vecmath2.Vector3f;

public final class BeltSegment {
	private Vector3f damping;
	private Vector3f torque;
	private Vector3f position;
	private Vector3f axis;

	public BeltSegment(float[] position, float pressure, float padSize,
			float[] axis) {
		this.position = new Vector3f(position);
		this.axis = new Vector3f(axis);
		damping = new Vector3f(axis);
		damping.mul(-pressure * padSize);
		torque = new Vector3f();
		DistanceUtils.cross(torque, this.axis, this.position);
		torque.mul(pressure * padSize);
	}

	/**
	 * The getters return the segment's own vector instances, so a caller that modifies one changes
	 * the segment.
	 */
	public final Vector3f getDamping() {
		return damping;
	}

	public final Vector3f getTorque() {
		return torque;
	}

	public final Vector3f getAxis() {
		return axis;
	}

	public final Vector3f getPosition() {
		return position;
	}
}
