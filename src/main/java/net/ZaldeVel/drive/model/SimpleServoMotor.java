/*
 * Single-channel form of the servo: it uses the same sorted and padded torque table, fault flags
 * and deadband. step takes the current speed from the caller, applies one explicit Euler step with
 * curve torque, damping and load, and both stores and returns the result.
 */
package net.ZaldeVel.drive.model;

public final class SimpleServoMotor implements Lifecycle {
	private float[] torqueAngles;
	private float[] torqueValues;
	private int pointCount;
	private float inertia;
	private float timeStep;
	private float damping;
	private float deadband;
	private float speed;
	private boolean broken;
	private boolean worn;

	private void buildCurve(float[] raw, float scale) {
		int len;
		if ((len = raw.length) % 2 == 1) {
			System.err.println("Odd number of torque numbers");
			System.exit(1);
		}

		boolean swapped = true;
		while (swapped) {
			swapped = false;
			for (int i = 0; i < len - 2; i += 2) {
				if (!(raw[i] > raw[i + 2])) {
					continue;
				}
				float tmp = raw[i];
				raw[i] = raw[i + 2];
				raw[i + 2] = tmp;
				tmp = raw[i + 1];
				raw[i + 1] = raw[i + 3];
				raw[i + 3] = tmp;
				swapped = true;
			}
		}

		// The table layout matches ServoMotor, with sentinels at -10 and 10000000 around the
		// sorted pairs.
		pointCount = len / 2 + 2;
		torqueAngles = new float[pointCount];
		torqueValues = new float[pointCount];

		torqueAngles[0] = -10.0f;
		torqueValues[0] = raw[1];

		for (int i = 1; i < pointCount - 1; ++i) {
			torqueAngles[i] = raw[2 * (i - 1)] / 30.0f * 3.14159265f / scale;
			torqueValues[i] = raw[2 * (i - 1) + 1];
		}

		torqueAngles[pointCount - 1] = 10000000.0f;
		torqueValues[pointCount - 1] = 0.0f;
	}

	public SimpleServoMotor(float[] raw, float dbOffset, float scale, float inertia,
			float damping, float dt) {
		this.inertia = inertia;
		this.damping = damping;
		timeStep = dt;
		deadband = 0.01f * dbOffset;
		buildCurve(raw, scale);
		reset();
	}

	public final void reset() {
		speed = 0.0f;
		broken = false;
		worn = false;
	}

	@Override
	public final void start() {
		broken = true;
	}

	@Override
	public final void stop() {
		broken = false;
	}

	@Override
	public final void pause() {
		worn = true;
	}

	@Override
	public final void resume() {
		worn = false;
	}

	public final float step(float currentSpeed, float targetSpeed,
			float acceleration, float loadForce, boolean applyLoad) {
		this.speed = currentSpeed;

		if (broken) {
			targetSpeed = 0.0f;
		}
		if (worn) {
			targetSpeed *= 0.75f;
		}
		if (applyLoad) {
			this.speed = 0.0f;
			targetSpeed = 0.0f;
		}

		float torque = 0.0f;

		// Torque comes from the curve only below target; at or above target, the speed only loses
		// to damping and load.
		if (!(this.speed >= targetSpeed)) {
			int lo = 0;
			int hi = 1;
			// The search runs through the end sentinel, so a speed at or beyond 10000000 keeps the
			// default lo 0 and hi 1.
			for (int i = 1; i < pointCount; ++i) {
				if (this.speed < torqueAngles[i]) {
					lo = i - 1;
					hi = i;
					break;
				}
			}
			torque = torqueValues[lo]
					+ (this.speed - torqueAngles[lo])
					/ (torqueAngles[hi] - torqueAngles[lo])
					* (torqueValues[hi] - torqueValues[lo]);
		}

		float ld = acceleration;
		if (this.speed > 0.0f) {
			ld += loadForce / this.speed;
		}

		// headroom is measured before integrating, so the snap to target below applies only when
		// the motor started at or under target.
		float headroom = targetSpeed - this.speed;
		// dt 0.01, inertia 2, torque 10, speed 5, damping 1 and ld 1 give 5 + 0.005*(10-5-1) =
		// 5.02.
		this.speed = this.speed
				+ timeStep
				/ inertia
				* (torque - this.speed * damping
						- ld);

		// The extra pull and the zero floor make a motor near standstill settle at 0.
		if (this.speed <= deadband) {
			this.speed -= timeStep * 4.0f;
		}
		if (this.speed >= targetSpeed && headroom >= 0.0f) {
			this.speed = targetSpeed;
		}
		if (this.speed < 0.0f) {
			this.speed = 0.0f;
		}

		return this.speed;
	}
}
