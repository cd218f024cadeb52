package net.ZaldeVel.drive.model;

/**
 * The swashplate servos of one helicopter and the indices of the servo that has broken down and the
 * one that sticks (set by the fault timers, -1 when none).
 */
public final class ServoBank {
	public SimpleServoMotor[] servos;
	public int brokenIndex = -1;
	public int frictionIndex = -1;

	public ServoBank(SimpleServoMotor[] servos) {
		this.servos = servos;
	}

	public final void reset() {
		for (int i = 0; i < servos.length; ++i) {
			servos[i].reset();
		}
		brokenIndex = -1;
		frictionIndex = -1;
	}
}
