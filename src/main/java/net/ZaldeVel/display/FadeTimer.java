/*
 * Counts down the lifetime of a DescentRateDisplay panel and removes the panel from the scene once
 * the time runs out.
 */
package net.ZaldeVel.display;

import net.ZaldeVel.camera.TimedTrigger;

final class FadeTimer extends TimedTrigger {

	private DescentRateDisplay owner;
	
	
	FadeTimer(DescentRateDisplay source, float targetTime) {
		
		super(targetTime, true);
		
		this.owner = source;
	}
	
	
	@Override
	public final boolean tick(long nanoTime) {
		
		// The argument is taken as elapsed nanoseconds: 16,000,000 subtracts 0.016 seconds.
		remaining -= 0.000000001f * nanoTime;
		
		if (remaining < 0.0f) {
			
			owner.panel.removeFromParent();
			
			// Clearing the owner's panel means the next showDescentRate has no old panel to
			// remove.
			owner.panel = null;
			
			return true;
		}
		else
			return false;
	}
}
