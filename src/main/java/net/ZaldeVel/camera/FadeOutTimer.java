/*
 * Subtracts each frame's nanoseconds, converted to seconds, from the remaining time and, once it
 * drops below zero, shows the popup and returns true.
 */
package net.ZaldeVel.camera;

import net.ZaldeVel.nifty.PopupManager;

public final class FadeOutTimer extends TimedTrigger
{
    public FadeOutTimer(final int duration)
    {
        super(duration, true);
    }
    
    @Override
    public final boolean tick(final long frameTimeNs)
    {
        this.remaining -= frameTimeNs * 1.0E-9f;
        if (this.remaining < 0.0f)
        {

            PopupManager.getInstance().show();
            return true;
        }
        return false;
    }
	
}
