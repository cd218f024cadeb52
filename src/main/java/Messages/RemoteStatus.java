package Messages;

import java.io.Serializable;

/**
 * Flight status of one helicopter, sent by raw UDP in peer-to-peer mode; primitive fields only.
 */
public class RemoteStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	public short playerID;
	public float rot00, rot01, rot02, rot10, rot11, rot12, rot20, rot21, rot22;
	public float posX, posY, posZ;
	public float velX, velY, velZ;
	public float efX, efY, efZ;
	public float pitch, nick, roll, yaw;
	public float relativeOmegaRotor;
	public float relativeOmegaRotorAxis;
	public float stallRateForSound;
	public float stallRateForDisplay;
	public float tailSaturationForSound;
	public float tailSaturationForDisplay;
	public float isCrashing;
	/** Sender time in ns. */
	public long time;
}
