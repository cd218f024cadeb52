/*
 * Wraps three SpringDamper channels: two paired channels and an axis channel. Callers set targets
 * and ask stepFirst, stepSecond and evaluateThird for forces. integrate then rotates the paired
 * channels' state by radius*velocity radians before updating all three channels. stepFirst and
 * stepSecond add a feed term, gain times velocity, to the spring-damper force.
 */
package net.ZaldeVel.drive.model;

import org.openmali.FastMath;

public final class RotorModel {
	private SpringDamper firstCurve;
	private SpringDamper secondCurve;
	private SpringDamper axisCurve;
	private float firstTarget;
	private float secondTarget;
	private float thirdTarget;
	private float radius;

	private boolean hasFirst;
	private boolean hasSecond;
	private float firstGain;
	private float secondGain;

	public RotorModel(float firstStrength, float firstRate, float firstLimit,
			float[] firstTable, float secondStrength, float secondRate,
			float secondLimit, float[] secondTable, float[] axisKeys,
			float[] axisValues, float axisLimit, float[] axisTable,
			float firstFeed, float secondFeed, float radius) {
		firstCurve = new SpringDamper(firstStrength, firstRate, firstLimit,
				firstTable, radius);
		secondCurve = new SpringDamper(secondStrength, secondRate,
				secondLimit, secondTable, radius);
		axisCurve = new SpringDamper(axisKeys, axisValues, axisLimit,
				axisTable, radius);
		this.radius = radius;
		// A strength of zero or below marks a paired channel as disabled, but its SpringDamper is
		// still built and stepped.
		hasFirst = firstStrength > 0.0f;
		hasSecond = secondStrength > 0.0f;
		firstGain = firstFeed;
		secondGain = secondFeed;
	}

	public final void setCurves(float[] keys, float[] values) {
		axisCurve.setCoefficients(keys, values);
	}

	public final void reset() {
		firstTarget = 0.0f;
		secondTarget = 0.0f;
		thirdTarget = 0.0f;
		firstCurve.reset();
		secondCurve.reset();
		axisCurve.reset();
	}

	public final void resetFirst() {
		firstTarget = 0.0f;
		firstCurve.reset();
	}

	public final void resetSecond() {
		secondTarget = 0.0f;
		secondCurve.reset();
	}

	/**
	 * Unlike the other two resets, this one leaves thirdTarget unchanged.
	 */
	public final void resetThird() {
		axisCurve.reset();
	}

	public final boolean isFirstEnabled() {
		return hasFirst;
	}

	public final boolean isSecondEnabled() {
		return hasSecond;
	}

	public final void setTargets(float first, float second, float third) {
		secondTarget = second;
		firstTarget = first;
		thirdTarget = third;
	}

	public final float stepFirst(float angle, float velocity) {
		// The paired channels evaluate at step index 0; only the axis channel takes a
		// caller-supplied index.
		return firstCurve.computeForce(angle, firstTarget, 0)
				+ firstGain * velocity;
	}

	public final float stepSecond(float angle, float velocity) {
		return secondCurve.computeForce(angle, secondTarget, 0)
				+ secondGain * velocity;
	}

	public final float evaluateThird(float velocity, int stepIndex) {
		return axisCurve.computeForce(velocity, thirdTarget, stepIndex);
	}

	public final void integrate(float first, float second, float third,
			float velocity, int stepIndex) {
		// Both states are read before either is written, so the rotation uses the old pair
		// throughout.
		float f1 = firstCurve.getState();
		float f2 = secondCurve.getState();
		// Radius 0.5 and velocity 0.2 rotate by 0.1 rad, so state (1, 0) becomes about (0.995,
		// 0.0998).
		float cos = FastMath.cos(radius * velocity);
		float sin = FastMath.sin(radius * velocity);
		firstCurve.setState(f1 * cos - f2 * sin);
		secondCurve.setState(f2 * cos + f1 * sin);
		// Updates run after the rotation, so the new inputs act on the rotated state.
		firstCurve.update(first);
		secondCurve.update(second);
		axisCurve.integrate(third, stepIndex);
	}

	public final float getOutput() {
		return axisCurve.getOutput();
	}
}
