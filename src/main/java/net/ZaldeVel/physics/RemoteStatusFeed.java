package net.ZaldeVel.physics;

import Messages.RemoteStatus;

import net.ZaldeVel.chat.LatestStatus;

import org.openmali.vecmath2.Matrix3f;

/**
 * Drives a remote player's body from the flight status that arrives for it: the body's status
 * source (setStatus) feeds a RemoteStatusHistory from the player's LatestStatus, and apply moves
 * the body to the status interpolated at the current time.
 */
public final class RemoteStatusFeed {

	private final RemoteStatusHistory history;
	private final RemoteStatus result = new RemoteStatus();
	private final Matrix3f rotation = new Matrix3f();

	public RemoteStatusFeed(final LatestStatus source) {
		this.history = new RemoteStatusHistory(source);
	}

	/**
	 * Sets orientation, position and velocity of body from the interpolated remote status.
	 * Returns false, leaving the body alone, until three samples have arrived.
	 */
	public final boolean apply(final AbstractBody body) {
		this.history.interpolate(this.result, System.nanoTime());
		if (!this.history.isFull()) {
			return false;
		}
		this.rotation.m00(this.result.rot00);
		this.rotation.m01(this.result.rot01);
		this.rotation.m02(this.result.rot02);
		this.rotation.m10(this.result.rot10);
		this.rotation.m11(this.result.rot11);
		this.rotation.m12(this.result.rot12);
		this.rotation.m20(this.result.rot20);
		this.rotation.m21(this.result.rot21);
		this.rotation.m22(this.result.rot22);
		body.setOrientation(this.rotation);
		body.setPositionComponent(0, this.result.posX);
		body.setPositionComponent(1, this.result.posY);
		body.setPositionComponent(2, this.result.posZ);
		body.getVelocity().set(this.result.velX, this.result.velY, this.result.velZ);
		return true;
	}

	/**
	 * The latest interpolated status (rotor speeds, stick values, stall and tail values,
	 * crashing) for effects and sound.
	 */
	public final RemoteStatus getStatus() {
		return this.result;
	}
}
