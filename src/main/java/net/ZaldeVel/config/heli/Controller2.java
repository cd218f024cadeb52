package net.ZaldeVel.config.heli;

import java.util.StringTokenizer;

/**
 * The flight curves of a helicopter's transmitter, per idle-up (0 idle-up 1, 1 idle-up 2, 2
 * autorotation): rate, expo and offset in percent for roll (channel 1), nick (2) and rudder (3),
 * the five points (-100..100 percent at stick -100, -50, 0, 50, 100) of the pitch (4) and
 * throttle (5) curves, and the gyro gain (percent; it scales the yaw damping and the tail hold). The arrays
 * are handed out as they are, so the curve window edits them in place. Read from the keys the
 * curve window saves ("idleUp1Roll" = "rate,expo,offset", "idleUp1Pitch" = "p0,p1,p2,p3,p4",
 * "idleUp1GyroGain" = "gain").
 */
public final class Controller2 {
	private static final String[] IDLE_UPS = { "idleUp1", "idleUp2", "idleUpAR" };

	private final float[][] channel1 = new float[3][IDLE_UPS.length];
	private final float[][] channel2 = new float[3][IDLE_UPS.length];
	private final float[][] channel3 = new float[3][IDLE_UPS.length];
	private final float[][] channel4Curve = new float[IDLE_UPS.length][];
	private final float[][] channel5Curve = new float[IDLE_UPS.length][];
	private final float[] gyroGain = new float[IDLE_UPS.length];

	Controller2(final HeliConfig config) {
		readParameters(config, "Roll", channel1);
		readParameters(config, "Nick", channel2);
		readParameters(config, "Rudder", channel3);
		for (int i = 0; i < IDLE_UPS.length; i++) {
			// linear pitch; throttle linear in idle-up 1, full in idle-up 2, off in autorotation
			channel4Curve[i] = readCurve(config, IDLE_UPS[i] + "Pitch", new float[] { -100, -50, 0, 50, 100 });
			float[] throttle = i == 0 ? new float[] { -100, -50, 0, 50, 100 }
					: i == 1 ? new float[] { 100, 100, 100, 100, 100 } : new float[] { -100, -100, -100, -100, -100 };
			channel5Curve[i] = readCurve(config, IDLE_UPS[i] + "Throttle", throttle);
			gyroGain[i] = readCurve(config, IDLE_UPS[i] + "GyroGain", new float[] { 100 })[0];
		}
	}

	/** Rate 100, expo 0 and offset 0 unless the config gives "rate,expo,offset". */
	private static void readParameters(final HeliConfig config, final String channel, final float[][] values) {
		for (int i = 0; i < IDLE_UPS.length; i++) {
			float[] read = readCurve(config, IDLE_UPS[i] + channel, new float[] { 100, 0, 0 });
			for (int k = 0; k < 3; k++) {
				values[k][i] = read[k];
			}
		}
	}

	/** @return the comma-separated values of key, or defaults when it is missing or malformed */
	private static float[] readCurve(final HeliConfig config, final String key, final float[] defaults) {
		final String text = config.readString(key, false, null);
		if (text == null) {
			return defaults;
		}
		final StringTokenizer st = new StringTokenizer(text, ",");
		final float[] values = new float[defaults.length];
		try {
			for (int i = 0; i < values.length; i++) {
				values[i] = Float.parseFloat(st.nextToken().trim());
			}
		}
		catch (final RuntimeException ex) {
			return defaults;
		}
		return values;
	}

	public final float[][] getChannel4Curve() { return channel4Curve; }
	public final float[][] getChannel5Curve() { return channel5Curve; }
	public final float[] getGyroGain() { return gyroGain; }

	public final float[] getChannel1Rate() { return channel1[0]; }
	public final float[] getChannel1Expo() { return channel1[1]; }
	public final float[] getChannel1Offset() { return channel1[2]; }
	public final float[] getChannel2Rate() { return channel2[0]; }
	public final float[] getChannel2Expo() { return channel2[1]; }
	public final float[] getChannel2Offset() { return channel2[2]; }
	public final float[] getChannel3Rate() { return channel3[0]; }
	public final float[] getChannel3Expo() { return channel3[1]; }
	public final float[] getChannel3Offset() { return channel3[2]; }
}
