/*
 * Plain holder for one sound's settings: name, volume and the positional, streamed and looping
 * flags, with public mutable fields.
 */
package net.ZaldeVel.sound;

public final class SoundSpec
{
	public String name;
	public float volume;
	public boolean positional;
	public boolean streamed;
	public boolean looping;
	
	public SoundSpec(final String name, final float volume, final boolean positional, final boolean streamed, final boolean looping)
	{
		this.name = name;
		this.volume = volume;
		this.positional = positional;
		this.streamed = streamed;
		this.looping = looping;
	}
}
