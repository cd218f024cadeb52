/*
 * Sums the force and torque that a set of belt segments exert on a frame at one point. accumulate
 * clears both outputs and passes the point through the frame's inverseRotate. For each segment it
 * takes the frame's pointVelocity at the segment position, minus that rotated point, and projects
 * the result on the segment's axis as a depth. Only positive depths add to the outputs, and they
 * scale the segment's precomputed vectors.
 */
package net.ZaldeVel.drive.model;

import net.ZaldeVel.physics.AbstractBody;

import org.openmali.vecmath2.Vector3f;

public final class BeltForces {
	private BeltSegment[] segments;
	private float stiffness;
	private float dampingFactor;
	private AbstractBody frame;
	private Vector3f relativePosition;
	private Vector3f tmpPosition;

	public BeltForces(AbstractBody frame, float pressure, BeltSegment[] belt,
			float damping) {
		relativePosition = new Vector3f();
		tmpPosition = new Vector3f();
		dampingFactor = damping;
		this.frame = frame;
		segments = belt;
		stiffness = pressure;
	}

	public final void accumulate(Vector3f force, Vector3f torque,
			Vector3f point, boolean scaleTorque) {
		force.setZero();
		torque.setZero();
		frame.inverseRotate(relativePosition, point);
		for (int i = 0; i < segments.length; ++i) {
			frame.pointVelocity(tmpPosition, segments[i].getPosition());
			tmpPosition.sub(relativePosition);
			float depth = segments[i].getAxis().dot(tmpPosition);
			if (depth > 0.0f) {
				// Contribution grows with the square of depth: depth 0.2 and stiffness 50 give
				// 0.5*0.04*50 = 1.0. The torque vector then gets twice that scale, 2.0.
				float scale = 0.5f * depth * depth * stiffness;
				force.addX(scale * segments[i].getDamping().getX());
				force.addY(scale * segments[i].getDamping().getY());
				force.addZ(scale * segments[i].getDamping().getZ());
				torque.addX(scale * 2.0f * segments[i].getTorque().getX());
				torque.addY(scale * 2.0f * segments[i].getTorque().getY());
				torque.addZ(scale * 2.0f * segments[i].getTorque().getZ());
			}
		}
		// Applied after all segments are summed, and only to the Y torque component.
		if (scaleTorque) {
			torque.setY(dampingFactor * torque.getY());
		}
	}
}
