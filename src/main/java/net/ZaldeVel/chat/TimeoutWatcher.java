/*
 * Background thread that, every five seconds, checks the last-contact time of each player slot. A
 * slot silent for more than ten seconds gets a still-alive probe, and one silent for more than
 * thirty seconds is kicked. Slots with a timestamp of zero or less are skipped. The loop ends only
 * when requestStop sets the volatile flag, which is seen on the next pass, up to five seconds
 * later.
 */
package net.ZaldeVel.chat;

import java.util.Calendar;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.engine.Simulator;

public final class TimeoutWatcher extends Thread
{
	private Simulator chatScreen;

	private volatile boolean stopped;

	/**
	 * last contact time per player slot
	 */
	private long[] timestamps;

	private short ownIndex;

	/**
	 *
	 * @param someTimestamps
	 * @param ownIndex
	 * @param aScreen
	 */
    public TimeoutWatcher(final long[] someTimestamps, final short ownIndex, final Simulator aScreen)
    {
    	this.chatScreen = aScreen;
        this.timestamps = someTimestamps;
        this.stopped = false;
        this.ownIndex = ownIndex;
    } // TimeoutWatcher

    public final void requestStop()
    {
    	this.stopped = true;
    } // requestStop

    @Override
	public final void run()
	{
		long crntTime;
		while (this.stopped == false)
		{
        	// Without a screen the wall clock is used, otherwise EventBus time, so the timestamps
        	// must come from the same clock.
        	if (this.chatScreen == null)
        	{
        		crntTime = Calendar.getInstance().getTimeInMillis();
        	} else {
        		crntTime = EventBus.getInstance().getTime();     
        	}

			final long alramTime = crntTime - 10000;
			// Thirty seconds in all. At 100000 ms, a contact at 65000 is kicked, one at 85000 gets
			// a probe, and one at 95000 is left alone.
			final long timeoutTime = crntTime - 20000 - 10000;

			for (short plyrIndex = 0; plyrIndex < 33; plyrIndex++)
			{
				// Skips this client's own slot, which sits one above its own player index.
				if (plyrIndex != this.ownIndex+1)
				{
					final long lastContact = this.timestamps[plyrIndex];
					if (0 < lastContact)
					{
						if (lastContact < timeoutTime)
						{
							MultiplayerManager.getInstance().kickPlayer((short)(plyrIndex-1));
						} else
						if (lastContact < alramTime)
						{
							MultiplayerManager.getInstance().sendStillAlive((short)(plyrIndex-1));
						}
					} // if
				} // if
			}
			try
			{
				// Interrupts are swallowed and do not end the loop; only requestStop does.
				Thread.sleep(5000);
			}
			catch (final InterruptedException e)
			{
			}
		} // while
	} // run
} // class TimeoutWatcher
