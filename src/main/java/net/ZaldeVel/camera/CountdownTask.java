/*
 * Calls tick once per update and counts remaining down by one, reporting completion at zero or
 * below; tick's result and both time arguments are ignored.
 */
package net.ZaldeVel.camera;

public abstract class CountdownTask implements Tickable
{
    protected int remaining;
    
    public CountdownTask(final int initialFrames)
    {
        this.remaining = initialFrames;
    }
    
    @Override
    public final boolean update(final long currentTime, final long deltaTime)
    {
        this.tick();
        --this.remaining;
        return this.remaining <= 0;
    }
    
    public abstract boolean tick();
}
