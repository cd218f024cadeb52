package net.ZaldeVel.common;

/**
 * Remembers that a load ran out of memory. The loaders set the flag when they catch an
 * OutOfMemoryError, and the caller of the load clears it before and reads it afterwards.
 */
public final class MemoryGuard
{
	private static MemoryGuard instance = null;

	private volatile boolean outOfMemory = false;

	private MemoryGuard()
	{
	}

	public static MemoryGuard getInstance()
	{
		if (instance == null)
		{
			instance = new MemoryGuard();
		}
		return instance;
	}

	public final void setOutOfMemory(boolean outOfMemory)
	{
		this.outOfMemory = outOfMemory;
	}

	public final boolean isOutOfMemory()
	{
		return this.outOfMemory;
	}
}
