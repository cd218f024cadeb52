/*
 * Accumulates update intervals and calls fire once per elapsed period, returning its result,
 * otherwise false.
 */
package net.ZaldeVel.camera;

/** PeriodicTrigger fires each time the accumulated interval time passes the trigger time. */
public abstract class PeriodicTrigger implements Tickable{
	private long currentTime, triggerTime;

	public PeriodicTrigger(long triggerTime){
		this.triggerTime = triggerTime;
		this.currentTime = 0;
	}

	@Override
	public final boolean update(long timeInNanos, long intervalInNanos){
		currentTime += intervalInNanos;
		
		boolean result = false;
		
		if(currentTime > triggerTime){
			currentTime -= triggerTime;
			// Drops any backlog: trigger 100 with interval 250 leaves 150, which is reset to 0, so
			// fire runs once.
			if(currentTime > triggerTime) currentTime = 0;
			result = fire(timeInNanos);
		}
		
		return result;
	}

	public abstract boolean fire(long timeInNanos);
}
