/*
 * Carries wind settings (steady speed and direction, turbulence amplitude, two time constants) and
 * an integer lightness as public fields.
 */
package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * The host's wind and light settings.
 */
public class WindMessage extends Message {
	private static final long serialVersionUID = 1L;

	public double continuousVelocity;
	public double continuousDirection;
	public double turbulentVelocityAmplitude;
	public double timeConstantAmplitude;
	public double timeConstantAngular;
	public int lightness;
}
