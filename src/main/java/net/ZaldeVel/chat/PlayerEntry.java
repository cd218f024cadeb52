/*
 * Groups one player's description, helicopter, latest-status buffer, and the hidden flags that the
 * pilot window toggles and shows.
 */
package net.ZaldeVel.chat;

public final class PlayerEntry {

// ------------------------------------------------------------------------------------------------------
// attributes
// ------------------------------------------------------------------------------------------------------

	public PlayerDescription player;
	public net.ZaldeVel.craft.Helicopter2 helicopter;
	protected LatestStatus status;
	public boolean notAvailable;
	public boolean chatHidden = false;
	public boolean heliHidden = false;

}
