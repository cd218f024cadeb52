/*
 * Carries the scene as public fields: environment file and type, utility file, type and position
 * arrays, and the start coordinates.
 */
package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * The host's airport, utilities and start position.
 */
public class SceneDescriptionMessage extends Message {
	private static final long serialVersionUID = 1L;

	public String environmentFile;
	public String environmentType;
	public String[] utilityFile;
	public String[] utilityType;
	public float[] utilityPosX;
	public float[] utilityPosY;
	public float[] utilityPosZ;
	public float startPositionX;
	public float startPositionY;
	public float startPositionZ;
}
