/*
 * Counts the remaining seconds down by each frame's nanoseconds and sizes the popup to the
 * percentage elapsed; once the time drops below zero it hides the popup and returns true.
 */
package net.ZaldeVel.camera;

import net.ZaldeVel.nifty.PopupManager;

public final class LoadingTimer extends TimedTrigger
{
	private float duration;
	
    public LoadingTimer(final float duration)
    {
        super(duration, true);
        this.duration = duration;
    }
    
    @Override
    public final boolean tick(final long frameTimeNs)
    {
        this.remaining -= frameTimeNs * 0.000000001f;
        // With duration 4 and 1 second left, the popup is sized to 100 - 25 = 75.
        PopupManager.getInstance().resizePopup(100.0f - this.remaining / this.duration * 100.0f);
        if (this.remaining < 0.0f)
        {
            final PopupManager loadDialog = PopupManager.getInstance();
            loadDialog.hide();
            return true;
        }
        return false;
    }
}
