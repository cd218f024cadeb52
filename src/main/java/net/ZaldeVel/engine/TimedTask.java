package net.ZaldeVel.engine;

import net.ZaldeVel.camera.EventBus;

/**
 * Task run through {@link #runThrottled(int)}. With an argument of 0, runs closer than 500 time units
 * to the previous one are skipped; the limit is shared by all tasks. Subclasses implement {@link #execute()}.
 */
public abstract class TimedTask
    {
    /**
     * Shared by every subclass. With -1 the first call only runs once the time exceeds 499.
     */
    private static long lastRun = -1;

    protected Simulator owner;

    public final void setOwner(Simulator s)
        {
        owner = s;
        }

    /**
     * Any nonzero isExiting bypasses the throttle and leaves lastRun unchanged.
     */
    public final void runThrottled(final int isExiting)
        {
        if (isExiting == 0)
            {
            final long now = EventBus.getInstance().getTime();
            if (now > lastRun + 500)
                lastRun = now;
            else
                return;
            }
        execute();
        }

    abstract void execute();
    }
