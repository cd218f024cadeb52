/*
 * Simulates a motor's speed, driven by an interpolated torque curve and two coupled force
 * channels, A and B. The constructor sorts the raw pairs and builds a padded lookup table. step
 * combines the requested forces, a target speed that faults can reduce or zero, and load terms
 * into a new speed, which is the smaller of the two channel outputs. The Lifecycle methods set and
 * clear the broken and worn flags that step reads.
 */
package net.ZaldeVel.drive.model;

public final class ServoMotor implements Lifecycle {
	private float[] torqueAngles;
	private float[] torqueValues;
	private int pointCount;
	private float inertia;
	private float viscosity;
	private float timeStep;
	private float freeRange;
	private float stiffness;
	private float deadband;
	private float speed;
	private boolean clampedLeft;
	private boolean clampedRight;
	private boolean broken;
	private boolean worn;
	private float forceB;
	private float forceA;

	/**
	 * Sorts the pairs in place by their first number with a bubble sort that moves whole pairs, so
	 * the caller's array is reordered. An odd length ends the process, and at least one pair is
	 * needed because raw[1] is read unconditionally.
	 */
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

		// Sentinels frame the sorted pairs: the first sits at -10 with the lowest pair's torque,
		// and the last sits at 10000000 with torque 0. For example, raw {60,5, 30,8} sorts to
		// {30,8, 60,5}, which gives four points.
		pointCount = len / 2 + 2;
		torqueAngles = new float[pointCount];
		torqueValues = new float[pointCount];

		torqueAngles[0] = -10.0f;
		torqueValues[0] = raw[1];

		for (int i = 1; i < pointCount - 1; ++i) {
			// Each key is divided by 30, multiplied by pi and divided by scale, so key 30 with
			// scale 1 becomes about 3.1416.
			torqueAngles[i] = raw[2 * (i - 1)] / 30.0f * 3.14159265f / scale;
			torqueValues[i] = raw[2 * (i - 1) + 1];
		}

		torqueAngles[pointCount - 1] = 10000000.0f;
		torqueValues[pointCount - 1] = 0.0f;
	}

	public ServoMotor(float[] raw, float dbOffset, float scale, float inertia,
			float viscosity, float gearRatio, float bandwidth, float dt) {
		this.inertia = inertia;
		this.viscosity = viscosity;
		stiffness = bandwidth;
		// When gearRatio - bandwidth is not positive, a tenth of bandwidth is used instead:
		// gearRatio 2 and bandwidth 5 give 0.5.
		freeRange = gearRatio - bandwidth;
		if (freeRange <= 0.0f) {
			freeRange = bandwidth * 0.1f;
		}
		timeStep = dt;
		deadband = 0.01f * dbOffset;
		buildCurve(raw, scale);
		reset();
	}

	public final void reset() {
		speed = 0.0f;
		forceB = 0.0f;
		forceA = 0.0f;
		clampedLeft = true;
		clampedRight = true;
		broken = false;
		worn = false;
	}

	/**
	 * Interpolates linearly between the first interior point whose key exceeds angle and the point
	 * before it. Angles past every interior key use the last two points and blend toward the
	 * zero-valued end sentinel.
	 */
	private float interpolateTorque(float angle) {
		int lo = pointCount - 2;
		int hi = pointCount - 1;

		for (int i = 1; i < pointCount - 1; ++i) {
			if (angle < torqueAngles[i]) {
				lo = i - 1;
				hi = i;
				break;
			}
		}
		return torqueValues[lo]
				+ (angle - torqueAngles[lo]) / (torqueAngles[hi] - torqueAngles[lo])
				* (torqueValues[hi] - torqueValues[lo]);
	}

	/**
	 * start and stop set and clear broken, and pause and resume set and clear worn; none of them
	 * touch speed.
	 */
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

	public final void step(float forceA, float forceB, float targetSpeed,
			float currentSpeed, float acceleration, float loadForceA,
			float loadForceB, boolean applyLoad) {
		this.forceA = forceA;
		this.forceB = forceB;

		// Overrides apply in order: broken zeroes the target, worn keeps 75% of it, and applyLoad
		// zeroes the target and both forces regardless of the other two.
		if (broken) {
			targetSpeed = 0.0f;
		}
		if (worn) {
			targetSpeed *= 0.75f;
		}
		if (applyLoad) {
			this.forceA = 0.0f;
			this.forceB = 0.0f;
			targetSpeed = 0.0f;
		}

		float ldA = currentSpeed;
		// The load is divided by the force only when the force is positive, which avoids a
		// division by zero.
		if (this.forceA > 0.0f) {
			ldA += loadForceA / this.forceA;
		}
		float rotA = this.forceA + timeStep / inertia
				* (-this.forceA * stiffness - ldA);

		float ldB = acceleration;
		if (this.forceB > 0.0f) {
			ldB += loadForceB / this.forceB;
		}
		float rotB = this.forceB + timeStep / viscosity
				* (-this.forceB * stiffness - ldB);

		// Coasting prediction with no drive torque, in which the 0.001*(inertia+viscosity) factors
		// cancel: speed 10 and timeStep 0.1 give 10 - 0.1*10/0.5 = 8.
		float accelFloor = 0.0f;
		// falls back to zero if the result is infinite
		float predicted = speed + timeStep
				/ (0.001f * (inertia + viscosity))
						* (accelFloor - speed * 0.001f * (inertia + viscosity) / 0.5f);
		if (Float.isInfinite(predicted)) {
			predicted = 0.0f;
		}

		// The torque curve is consulted only below target, and the driven prediction is capped at
		// targetSpeed and then floored at 0.
		if (predicted < targetSpeed) {
			float torque = interpolateTorque(speed);
			predicted = speed
					+ timeStep
					/ (0.001f * (inertia + viscosity))
					* (torque - speed * 0.001f * (inertia + viscosity) / 0.5f);
			if (predicted > targetSpeed) {
				predicted = targetSpeed;
			}
		}
		if (predicted < 0.0f) {
			predicted = 0.0f;
		}

		// A channel is clamped when its own updated force falls below the predicted speed.
		if (rotA < predicted) {
			clampedLeft = true;
		} else {
			clampedLeft = false;
		}
		if (rotB < predicted) {
			clampedRight = true;
		} else {
			clampedRight = false;
		}

		float outA = 0.0f;
		float outB = 0.0f;

		if (clampedLeft || clampedRight) {
			float totalStiffness = freeRange + stiffness;
			// totalInertia doubles when both channels are clamped, which halves each channel's
			// torque-driven change.
			float totalInertia = inertia;

			if (clampedLeft && clampedRight) {
				totalStiffness += stiffness;
				totalInertia += inertia;
			}

			float torque = interpolateTorque(speed);

			if (clampedLeft) {
				this.forceA = this.forceA
						+ timeStep
						/ totalInertia
						* (torque - 0.0f * this.forceA * totalStiffness - ldB
								* 0.0f);
				// At or below the deadband, the force is pulled down by 4 per unit time, then
				// capped at targetSpeed and floored at 0.
				if (this.forceA <= deadband) {
					this.forceA -= timeStep * 4.0f;
				}
				if (this.forceA >= targetSpeed) {
					this.forceA = targetSpeed;
				}
				if (this.forceA < 0.0f) {
					this.forceA = 0.0f;
				}
				outA = this.forceA;
			} else {
				// An unclamped channel keeps its own updated force but outputs the predicted
				// speed.
				this.forceA = rotA;
				outA = predicted;
			}

			if (clampedRight) {
				this.forceB = this.forceB
						+ timeStep
						/ totalInertia
						* (torque - 0.0f * this.forceB * totalStiffness - ldB
								* 0.0f);
				if (this.forceB <= deadband) {
					this.forceB -= timeStep * 4.0f;
				}
				if (this.forceB >= targetSpeed) {
					this.forceB = targetSpeed;
				}
				if (this.forceB < 0.0f) {
					this.forceB = 0.0f;
				}
				outB = this.forceB;
			} else {
				this.forceB = rotB;
				outB = predicted;
			}
		} else {
			this.forceA = rotA;
			outA = predicted;
			this.forceB = rotB;
			outB = predicted;
		}

		// The slower channel sets the speed: outA 3 and outB 2.5 give 2.5.
		speed = outB < outA ? outB : outA;
	}

	public final float getSpeed() {
		return speed;
	}

	public final float getForceB() {
		return forceB;
	}

	public final float getForceA() {
		return forceA;
	}

	public final boolean isClampedRight() {
		return clampedRight;
	}

	public final boolean isClampedLeft() {
		return clampedLeft;
	}
}
