package net.ZaldeVel.camera;

/**
 * Ticked once per frame by the {@link EventBus} while it is added there. Returning true tells the
 * EventBus to drop it.
 */
public interface Tickable
{
    /**
     * Both times are in nanoseconds: the running total and this frame's share.
     */
    boolean update(long timeInNanos, long intervalInNanos);
}
