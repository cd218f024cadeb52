/*
 * Declares what a sound source reports: indexed queries for velocity, position, gain, pitch and
 * channel, plus fixed properties such as distance range, rolloff, doppler, spread and looping.
 * setOrigin is its only mutator.
 */
package net.ZaldeVel.sound;

import org.openmali.vecmath2.Vector3f;

public interface Emitter
{
	public Vector3f velocityAt(int index);

	public Vector3f positionAt(int index);

	public float gainAt(int index);

	public float pitchAt(int index);

	public Vector3f getOrigin();

	public Vector3f getDirection();

	public float getMinDistance();

	public float getMaxDistance();

	public float getRolloff();

	public float getReverb();

	public boolean isLooping();

	public boolean isPositional();

	public int channelAt(int index);

	public int getChannelCount();

	public int getPriority();

	public float getDoppler();

	public float getSpread();
	
	public Vector3f getVelocity();

	public void setOrigin(Vector3f origin);
}
