/*
 * Keeps the newest status received for a remote player, judged by time stamp, from any of three
 * message kinds, and copies it into a caller's RemoteStatus on request. The three offer methods
 * share one latestTime, so once a newer message of any kind is accepted, an older one of another
 * kind is dropped. Every method is synchronized, so a receiving thread can offer while another
 * thread reads. A reader polls isChanged and then calls fillStatus, which copies the stored data
 * and clears the flag.
 */
package net.ZaldeVel.chat;

import Messages.RemoteStatus;
import Messages.RemoteStatusMessage;
import Messages.RemoteStatusMessage21;

import net.ZaldeVel.engine.Simulator;

public final class LatestStatus {
	
// ------------------------------------------------------------------------------------------------------
// attributes
// ------------------------------------------------------------------------------------------------------

	private float latestTime = -1;
	/**
	 * Newest accepted message of each kind; all start null, and each offer replaces only its own
	 * kind, so the other two may hold older data.
	 */
	private RemoteStatus remoteStatus = null;
	private RemoteStatusMessage statusMessage = null;
	private RemoteStatusMessage21 statusMessage21 = null;
	/**
	 * Set by any accepted offer and cleared only at the end of fillStatus.
	 */
	private boolean changed;
	/**
	 * Chooses which stored fields fillStatus reads: the two message kinds when true, the plain
	 * RemoteStatus when false.
	 */
	private boolean detailed;

// ------------------------------------------------------------------------------------------------------
// constructors
// ------------------------------------------------------------------------------------------------------
	
	public LatestStatus(boolean detailed, short localPlayerID, Simulator scene) {
		
		// Only the mode flag is kept; the player id and scene arguments are not stored.
		this.detailed = detailed;
	}
	
// ------------------------------------------------------------------------------------------------------
// methods
// ------------------------------------------------------------------------------------------------------
	
	public final synchronized void offerStatus(RemoteStatus remoteStatus) {

		// latestTime starts at -1, so a first status stamped 0 is still accepted.
		float time = remoteStatus.time;
		
		// Strictly greater: a status with the same time as the latest one is ignored, as is
		// anything older. For example, after 5.0 an offer stamped 4.5 or 5.0 is dropped.
		if (time > this.latestTime) {
			this.remoteStatus = remoteStatus;
			this.latestTime = time;
			this.changed = true;
		}
	}
	
	public final synchronized void offerMessage(RemoteStatusMessage statusMessage) {

		float time = statusMessage.time;
		
		// Compared against the same latestTime as the other kinds, so this message must be newer
		// than anything accepted of any kind.
		if (time > this.latestTime) {
			this.statusMessage = statusMessage;
			this.latestTime = time;
			this.changed = true;
		}
	}

	public final synchronized void offerMessage21(RemoteStatusMessage21 status21) {

		float time = status21.time;
		
		// Same rule as the other offers: accepted only when newer than every message accepted so
		// far.
		if (time > this.latestTime) {
			this.statusMessage21 = status21;
			this.latestTime = time;
			this.changed = true;
		}
	}
	
	/**
	 * True from the first accepted offer until the next fillStatus.
	 */
	public final synchronized boolean isChanged() {

		return this.changed;
	}
	
	public final synchronized void fillStatus(RemoteStatus status) {

		// In detailed mode the 21 message is used whenever one has ever been stored, even if a
		// newer plain message arrived later, because the choice checks for null and not for time.
		if (this.detailed) {
			
			if (this.statusMessage21 != null) {

				status.playerID = this.statusMessage21.playerID;
				status.rot00 = this.statusMessage21.rot00;
				status.rot01 = this.statusMessage21.rot01;
				status.rot02 = this.statusMessage21.rot02;
				status.rot10 = this.statusMessage21.rot10;
				status.rot11 = this.statusMessage21.rot11;
				status.rot12 = this.statusMessage21.rot12;
				status.rot20 = this.statusMessage21.rot20;
				status.rot21 = this.statusMessage21.rot21;
				status.rot22 = this.statusMessage21.rot22;
				status.posX = this.statusMessage21.posX;
				status.posY = this.statusMessage21.posY;
				status.posZ = this.statusMessage21.posZ;
				status.velX = this.statusMessage21.velX;
				status.velY = this.statusMessage21.velY;
				status.velZ = this.statusMessage21.velZ;
				// Only this message kind and the plain RemoteStatus carry efX, efY and efZ.
				status.efX = this.statusMessage21.efX;
				status.efY = this.statusMessage21.efY;
				status.efZ = this.statusMessage21.efZ;
				status.pitch = this.statusMessage21.pitch;
				status.nick = this.statusMessage21.nick;
				status.roll = this.statusMessage21.roll;
				status.yaw = this.statusMessage21.yaw;
				status.relativeOmegaRotor = this.statusMessage21.relativeOmegaRotor;
				status.relativeOmegaRotorAxis = this.statusMessage21.relativeOmegaRotorAxis;
				status.stallRateForSound = this.statusMessage21.stallRateForSound;
				status.stallRateForDisplay = this.statusMessage21.stallRateForDisplay;
				status.tailSaturationForSound = this.statusMessage21.tailSaturationForSound;
				status.tailSaturationForDisplay = this.statusMessage21.tailSaturationForDisplay;
				status.isCrashing = this.statusMessage21.isCrashing;
				status.time = this.statusMessage21.time;
			}
			else {
				
				// Read without a null check, so in detailed mode at least one of the two message
				// kinds must have been offered before this runs.
				status.playerID = this.statusMessage.playerID;
				status.rot00 = this.statusMessage.rot00;
				status.rot01 = this.statusMessage.rot01;
				status.rot02 = this.statusMessage.rot02;
				status.rot10 = this.statusMessage.rot10;
				status.rot11 = this.statusMessage.rot11;
				status.rot12 = this.statusMessage.rot12;
				status.rot20 = this.statusMessage.rot20;
				status.rot21 = this.statusMessage.rot21;
				status.rot22 = this.statusMessage.rot22;
				status.posX = this.statusMessage.posX;
				status.posY = this.statusMessage.posY;
				status.posZ = this.statusMessage.posZ;
				status.velX = this.statusMessage.velX;
				status.velY = this.statusMessage.velY;
				status.velZ = this.statusMessage.velZ;
				// This branch does not write efX, efY or efZ, so the target keeps whatever values
				// it held before.
				status.pitch = this.statusMessage.pitch;
				status.nick = this.statusMessage.nick;
				status.roll = this.statusMessage.roll;
				status.yaw = this.statusMessage.yaw;
				status.relativeOmegaRotor = this.statusMessage.relativeOmegaRotor;
				status.relativeOmegaRotorAxis = this.statusMessage.relativeOmegaRotorAxis;
				// This message has a single stall rate; it goes to the sound value, while the
				// display stall rate and both tail saturations are set to 0.
				status.stallRateForSound = this.statusMessage.stallRate;
				status.stallRateForDisplay = 0;
				status.tailSaturationForSound = 0;
				status.tailSaturationForDisplay = 0;
				status.isCrashing = this.statusMessage.isCrashing;
				status.time = this.statusMessage.time;	
			}
		}
		else {
			
			// Read without a null check, so in plain mode offerStatus must have accepted a status
			// first.
			status.playerID = this.remoteStatus.playerID;
			status.rot00 = this.remoteStatus.rot00;
			status.rot01 = this.remoteStatus.rot01;
			status.rot02 = this.remoteStatus.rot02;
			status.rot10 = this.remoteStatus.rot10;
			status.rot11 = this.remoteStatus.rot11;
			status.rot12 = this.remoteStatus.rot12;
			status.rot20 = this.remoteStatus.rot20;
			status.rot21 = this.remoteStatus.rot21;
			status.rot22 = this.remoteStatus.rot22;
			status.posX = this.remoteStatus.posX;
			status.posY = this.remoteStatus.posY;
			status.posZ = this.remoteStatus.posZ;
			status.velX = this.remoteStatus.velX;
			status.velY = this.remoteStatus.velY;
			status.velZ = this.remoteStatus.velZ;
			status.efX = this.remoteStatus.efX;
			status.efY = this.remoteStatus.efY;
			status.efZ = this.remoteStatus.efZ;
			status.pitch = this.remoteStatus.pitch;
			status.nick = this.remoteStatus.nick;
			status.roll = this.remoteStatus.roll;
			status.yaw = this.remoteStatus.yaw;
			status.relativeOmegaRotor = this.remoteStatus.relativeOmegaRotor;
			status.relativeOmegaRotorAxis = this.remoteStatus.relativeOmegaRotorAxis;
			status.stallRateForSound = this.remoteStatus.stallRateForSound;
			status.stallRateForDisplay = this.remoteStatus.stallRateForDisplay;
			status.tailSaturationForSound = this.remoteStatus.tailSaturationForSound;
			status.tailSaturationForDisplay = this.remoteStatus.tailSaturationForDisplay;
			status.isCrashing = this.remoteStatus.isCrashing;
			status.time = this.remoteStatus.time;
		}
		
		// Cleared under the same lock as the copy, so an offer cannot slip in between; one
		// arriving later sets the flag again.
		this.changed = false;
	}
				
}
