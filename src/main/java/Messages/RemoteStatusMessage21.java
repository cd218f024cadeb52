/*
 * Carries one helicopter's flight status as a network Message, with fields that match RemoteStatus
 * one for one.
 */
package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Flight status of one helicopter (client/server modes).
 */
public class RemoteStatusMessage21 extends Message {
	private static final long serialVersionUID = 1L;

	public short playerID;
	public float rot00, rot01, rot02, rot10, rot11, rot12, rot20, rot21, rot22;
	public float posX, posY, posZ;
	public float velX, velY, velZ;
	public float efX, efY, efZ;
	public float pitch, nick, roll, yaw;
	public float relativeOmegaRotor;
	public float relativeOmegaRotorAxis;
	/**
	 * Stall rate and tail saturation each come as two values, one for sound and one for display.
	 */
	public float stallRateForSound;
	public float stallRateForDisplay;
	public float tailSaturationForSound;
	public float tailSaturationForDisplay;
	public float isCrashing;
	/** Sender time in ns. */
	public long time;
}
