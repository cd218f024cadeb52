/*
 * Plain mutable holder for two independent flags, active and visible.
 */
package net.ZaldeVel.chat;

public final class FlagPair
{
	public boolean active;

	public boolean visible;
} // FlagPair
