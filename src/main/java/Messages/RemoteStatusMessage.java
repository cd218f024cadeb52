/*
 * Carries one helicopter's flight status as public fields: orientation entries, position,
 * velocity, stick angles, rotor values, stall rate, crash value and time stamp.
 */
package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Older flight status kind without ef* and the display values.
 */
public class RemoteStatusMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short playerID;
	public float rot00, rot01, rot02, rot10, rot11, rot12, rot20, rot21, rot22;
	public float posX, posY, posZ;
	public float velX, velY, velZ;
	public float pitch, nick, roll, yaw;
	public float relativeOmegaRotor;
	public float relativeOmegaRotorAxis;
	public float stallRate;
	public float isCrashing;
	public long time;
}
