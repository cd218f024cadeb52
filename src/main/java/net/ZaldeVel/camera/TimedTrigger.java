package net.ZaldeVel.camera;

/** TimedTrigger is a parent class for timed actions registered with the EventBus. */
public abstract class TimedTrigger{
	protected float remaining, interval;
	
	public abstract boolean tick(long intervalInNanos);
	
	/**
	 * Registers with EventBus during construction, before any subclass constructor body has run.
	 */
	public TimedTrigger(float lifeTime, boolean oneTime){
		this.interval = lifeTime;
		this.remaining = lifeTime;
		EventBus.getInstance().register(this);
	}
}
