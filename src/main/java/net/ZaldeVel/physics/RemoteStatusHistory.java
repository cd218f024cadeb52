package net.ZaldeVel.physics;

import Messages.RemoteStatus;

import net.ZaldeVel.chat.LatestStatus;

/**
 * Keeps the last 16 remote status samples in a ring buffer and blends them at a local time shifted
 * by timeOffset.
 */
public final class RemoteStatusHistory {

	private RemoteStatus[] samples;
	private LatestStatus source;
	private int head;
	private long count;
	private long timeOffset;
	private boolean jumped = false;
	
	/**
	 * Creates a new interpolator for the given source.
	 * 
	 * @param source The latest status of the model to be interpolated.
	 */
	public RemoteStatusHistory(final LatestStatus source) {
		this.source = source;
		
		// head always points at the newest sample; starting at 15 makes the first sample land in
		// slot 0.
		head = 15;
		samples = new RemoteStatus[16];
		for (int i = 0; i < 16; ++i) {
			samples[i] = new RemoteStatus();
		}
	}
	
	public final void interpolate(final RemoteStatus result, final long timeNow) {
		long requestTime = timeNow;

		if (source.isChanged()) {
			++head;
			if (head == 16)
				head = 0;
			source.fillStatus(samples[head]);
			++count;
		}
		
		// If we don't have enough samples yet, leave the result untouched.
		if (count < 3) {
			return;
		}
		
		// If the offset isn't initialized yet.
		if (count == 3) {
			// Maps local time onto sample time using the second-newest sample, so playback runs
			// about one sample behind.
			timeOffset = samples[head - 1].time - timeNow;
		}
		
		// Approximate the time when this packet was sent.
		requestTime += timeOffset;
		
		// Time of the newest sample.
		final long timeCurrent = samples[head].time;
		
		// Find the last two samples.
		int prev = head - 1;
		if (prev < 0) {
			prev = 15;
		}
		
		int prevPrev = prev - 1;
		if (prevPrev < 0) {
			prevPrev = 15;
		}
		
		final long timePrevPrev = samples[prevPrev].time; 
		
		// Find the first sample that occured before (or at) the time for which we are requesting data.
		int index = prev;
		// Walks back from prev and stops after wrapping round to head, when every older sample is
		// still newer than requestTime.
		while (samples[index].time > requestTime) {
			--index;
			if (index < 0) {
				index = 15;
			}
			
			if (index == head) {
				// Index equals head (the head sample occurred after this time).
				// So we are unable to find two previous samples we can interpolate between.
				break;
			}
		}
		
		// With no usable older sample, requestTime is pinned to the sample before head and
		// timeOffset is rebased to match.
		if (index == head) {
			index = head - 1;
			if (index < 0) {
				index = 15;
			}
			requestTime = samples[index].time;
			timeOffset = requestTime - timeNow;
		}
		
		// Next updates the 'prev' and 'next' pointers.
		prev = index;
		int next = prev + 1;
		if (next == 16) {
			next = 0;
		}
		
		// Calculate the fraction for which we'll interpolate.
		final long delta = samples[next].time - samples[prev].time;
		// Example: prev at 100, next at 200 and request at 150 give 0.5; a request past next gives
		// more than 1 and extrapolates.
		final float fraction = delta != 0 ? (requestTime - samples[prev].time) / (float)delta : 0f;
		// Guard the jump check below against a non-positive time step.
		float jumpDelta = delta;
		if (jumpDelta <= 0f) {
			jumpDelta = 1E9F;
		}
		
		final float inverse = 1.0f - fraction;
		
		// Interpolate here.
		result.playerID = samples[prev].playerID;
		
		result.rot00 = inverse * samples[prev].rot00 + fraction * samples[next].rot00;
		result.rot01 = inverse * samples[prev].rot01 + fraction * samples[next].rot01;
		result.rot02 = inverse * samples[prev].rot02 + fraction * samples[next].rot02;
		
		result.rot10 = inverse * samples[prev].rot10 + fraction * samples[next].rot10;
		result.rot11 = inverse * samples[prev].rot11 + fraction * samples[next].rot11;
		result.rot12 = inverse * samples[prev].rot12 + fraction * samples[next].rot12;
		
		result.rot20 = inverse * samples[prev].rot20 + fraction * samples[next].rot20;
		result.rot21 = inverse * samples[prev].rot21 + fraction * samples[next].rot21;
		result.rot22 = inverse * samples[prev].rot22 + fraction * samples[next].rot22;
		
		result.posX = inverse * samples[prev].posX + fraction * samples[next].posX;
		result.posY = inverse * samples[prev].posY + fraction * samples[next].posY;
		result.posZ = inverse * samples[prev].posZ + fraction * samples[next].posZ;
		
		result.velX = inverse * samples[prev].velX + fraction * samples[next].velX;
		result.velY = inverse * samples[prev].velY + fraction * samples[next].velY;
		result.velZ = inverse * samples[prev].velZ + fraction * samples[next].velZ;
		
		result.efX = inverse * samples[prev].efX + fraction * samples[next].efX;
		result.efY = inverse * samples[prev].efY + fraction * samples[next].efY;
		result.efZ = inverse * samples[prev].efZ + fraction * samples[next].efZ;
		
		result.pitch = inverse * samples[prev].pitch + fraction * samples[next].pitch;
		result.nick = inverse * samples[prev].nick + fraction * samples[next].nick;
		result.roll = inverse * samples[prev].roll + fraction * samples[next].roll;
		result.yaw = inverse * samples[prev].yaw + fraction * samples[next].yaw;
		
		result.relativeOmegaRotor = inverse * samples[prev].relativeOmegaRotor +
			fraction * samples[next].relativeOmegaRotor;
		// Both rotor speeds are kept within 0 to 1.5 after blending.
		if (result.relativeOmegaRotor < 0f) {
			result.relativeOmegaRotor = 0f;
		}
		if (result.relativeOmegaRotor > 1.5) {
			result.relativeOmegaRotor = 1.5f;
		}
		
		result.relativeOmegaRotorAxis = inverse * samples[prev].relativeOmegaRotorAxis +
			fraction * samples[next].relativeOmegaRotorAxis;
		if (result.relativeOmegaRotorAxis < 0) {
			result.relativeOmegaRotorAxis = 0;
		}
		if (result.relativeOmegaRotorAxis > 1.5) {
			result.relativeOmegaRotorAxis = 1.5f;
		}
		
		if (result.relativeOmegaRotor < 0f) {
			result.relativeOmegaRotor = 0f;
		}
		if (result.relativeOmegaRotor > 1.5) {
			result.relativeOmegaRotor = 1.5f;
		}

		result.stallRateForSound = inverse * samples[prev].stallRateForSound +
				fraction * samples[next].stallRateForSound;
		result.stallRateForDisplay = inverse * samples[prev].stallRateForDisplay +
				fraction * samples[next].stallRateForDisplay;

		result.tailSaturationForSound = inverse * samples[prev].tailSaturationForSound +
				fraction * samples[next].tailSaturationForSound;
		result.tailSaturationForDisplay = inverse * samples[prev].tailSaturationForDisplay +
				fraction * samples[next].tailSaturationForDisplay;
		
		result.isCrashing = inverse * samples[prev].isCrashing + fraction * samples[next].isCrashing;
		
		// Blends in double so that large time values keep their precision.
		result.time = (long)((double)inverse * samples[prev].time + (double)fraction * samples[next].time);
		
		// Check if we have a jump.
		final float posMul = 1E9F / jumpDelta;
		jumped = posMul * Math.abs(samples[prev].posX - samples[next].posX) > 1000f * Math.abs(result.velX);
		if (!jumped) {
			jumped = posMul * Math.abs(samples[prev].posZ - samples[next].posZ) > 1000f * Math.abs(result.velZ);
		}

		// Update the timeOffset to gradually keep 'requestTime' between the previous-but-one sample and the newest one.
		if (requestTime > timeCurrent) {
			timeOffset -= 1000000;
		}
		else if (requestTime < timePrevPrev) {
			timeOffset += 1000000;
		} 
	}
	
	/**
	 * True once three samples have arrived, the minimum interpolate needs before it writes a
	 * result.
	 */
	public final boolean isFull() {
		if (count >= 3) {
			return true;
		}
		return false;
	}
	
	public final boolean hasJumped() {
		return jumped;
	}
}
