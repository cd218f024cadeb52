/*
 * Thread that sends an "update" session status, then sleeps 2,000,000 ms, about 33 minutes, before
 * the next send.
 */
package net.ZaldeVel.chat;

public final class UpdateThread extends Thread
{
	volatile boolean stopped = false;
	
	public UpdateThread()
	{
		this.stopped = false;
	} // UpdateThread
	
    @Override
	public final void run()
	{
		while (stopped == false)
		{
			MultiplayerManager.getInstance().sendSessionStatus("update");
			try
			{
				// An interrupt only wakes it early for another send; the loop ends once stopped is
				// true at the check.
				Thread.sleep(2000000L);
			}
			catch (final InterruptedException e)
			{
			}
		}
	} // run
} // class UpdateThread
