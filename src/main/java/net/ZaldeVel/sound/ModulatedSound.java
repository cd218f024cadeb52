/*
 * A looping positional sound whose pitch and gain are smoothed toward targets given on each update
 * call, then pushed to the audio node with position and velocity.
 */
package net.ZaldeVel.sound;

import com.jme3.math.Vector3f;

import net.ZaldeVel.engine.Simulator;

public final class ModulatedSound extends Sound
{
	private float baseRate;
	private float minPitch;
	private float maxPitch;
	private float pitch;
	private float gain;
	private Vector3f velocity;
	
	public ModulatedSound(final Simulator simulator, final String soundPath, final boolean stream, final boolean loop, final float volume, final float baseRate, final float minPitch, final float maxPitch)
	{
		super(simulator, soundPath, volume);
		
		this.baseRate = baseRate;
		this.minPitch = minPitch;
		this.maxPitch = maxPitch;
		this.pitch = 0;
		this.gain = 0;
		this.velocity = new Vector3f();
		
		// Defaults: maximum distance 100, reference distance 10, positional, no reverb.
		if (this.node!=null)
		{
			this.node.setVolume(volume);
			this.node.setMaxDistance(100.0f);
			this.node.setRefDistance(10.0f);
			this.node.setPositional(true);
			this.node.setReverbEnabled(false);
			if (loop)
			{
				this.node.setLooping(true);
			}
		}
	}
	
	public final void setPosition(final float[] pos)
	{
		if (this.node==null) return;
		this.node.setLocalTranslation(pos[0], pos[1], pos[2]);
		// Applies the new local translation to the world transform so the audio position follows
		// it.
		this.node.updateGeometricState();
	}
	
	public final void setMaxDistance(final float dist)
	{
		if (this.node==null) return;
		this.node.setMaxDistance(dist);
	}
	
	public final void setRefDistance(final float dist)
	{
		if (this.node==null) return;
		this.node.setRefDistance(dist);
	}
	
	public final void update(final float[] pos, final float[] vel, final float g, final float p, final float t)
	{
		if (this.node==null) return;
		// Maps the input to a target pitch: p = 2 with baseRate 0.5 gives 1.5. With t = 0.02,
		// pitchRate is 0.2, so the pitch moves a fifth of the way toward the target, then is
		// clamped to [minPitch, maxPitch].
		float pit = 1 + (p - 1.0f) * baseRate;
		float pitchRate = t / 0.1f;
		this.pitch += pitchRate*(pit - pitch);
		if (this.pitch<minPitch) this.pitch = minPitch;
		if (this.pitch>maxPitch) this.pitch = maxPitch;
		float gainRate = 0.5f;
		// Gain moves halfway toward g on every call whatever t is (0 → 0.5 → 0.75 for g = 1),
		// stays within [0, 1], and scales the base volume.
		this.gain += gainRate *(g - this.gain);
		if (this.gain<0.0f) this.gain = 0.0f;
		else if (this.gain>1.0f) this.gain = 1.0f;
		this.node.setVolume(this.gain * this.volume);
		this.node.setPitch(this.pitch);
		this.velocity.set(vel[0], vel[1], vel[2]);
		this.node.setVelocity(this.velocity);
		this.node.setLocalTranslation(pos[0], pos[1], pos[2]);
		this.node.updateGeometricState();
	}
	
	/**
	 * After reset, pitch 0 is below minPitch whenever minPitch > 0, so the next update clamps it
	 * up to minPitch.
	 */
	public final void reset()
	{
		this.pitch = 0;
		this.gain = 0;
	}
}
