package net.ZaldeVel.drive.model;

/**
 * Per contact point gains of a slip solution: adjustSlip scales the slip by the point's gain, and
 * the load a point carries falls off as its slip grows past the reference slip.
 */
public final class SlipController {
	private float[] gains;
	private float referenceSlip;

	public SlipController(float[] gains, float referenceSlip) {
		this.gains = gains;
		this.referenceSlip = referenceSlip;
	}

	public final float adjustSlip(float slip, int index) {
		return slip * gains[index];
	}

	public final float getLoadFactor(float slip, int index) {
		float ratio = adjustSlip(slip, index) / referenceSlip;
		return 1.0f / (1.0f + ratio * ratio);
	}
}
