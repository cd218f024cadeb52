package net.ZaldeVel.config.heli;

import java.util.StringTokenizer;

import net.ZaldeVel.settings.ConfigStore;

/**
 * The transmitter settings of one helicopter, kept in its description file: the flight curves of
 * the three idle-ups (read into its Controller2, written back by the flight-curve window), and the
 * rotor speed and collective range the curve window shows them against.
 */
public final class HeliConfig extends ConfigStore {
	private final Controller2 controller;

	public HeliConfig(final String path) {
		super(path);
		this.controller = new Controller2(this);
	}

	public final Controller2 getController() {
		return this.controller;
	}

	/**
	 * @return the highest head speed of the description (RPM, "RotorRevPerMin" lists one per
	 *         idle-up); the throttle curves show 100% as this speed
	 */
	public final float getElevatorArrowY0() {
		float max = 0.0f;
		final StringTokenizer st = new StringTokenizer(this.readString("RotorRevPerMin", false, ""), ", ");
		while (st.hasMoreTokens()) {
			try {
				max = Math.max(max, Float.parseFloat(st.nextToken()));
			}
			catch (final NumberFormatException ex) {
				// a malformed speed is skipped like a missing one
			}
		}
		return max;
	}

	/**
	 * @return the largest collective pitch in degrees; the pitch curves show 100% as this angle
	 */
	public final float getElevatorArrowY2() {
		return Math.max(Math.abs(this.getLowerLimit()), Math.abs(this.getUpperLimit()));
	}

	/** @return the lowest collective pitch in degrees */
	public final float getLowerLimit() {
		return this.readFloat("CollectiveMin", false, -12.0f);
	}

	/** @return the highest collective pitch in degrees */
	public final float getUpperLimit() {
		return this.readFloat("CollectiveMax", false, 12.0f);
	}
}
