/*
 * Singleton that controls the jME audio listener: its position, rotation and one overall volume.
 * That volume is the product of master volume, the sfx gain and the music gain, and every setter
 * recomputes it, so any factor at zero silences everything the listener hears. init must run
 * before the position, orientation and music methods, which would otherwise dereference a null
 * simulator. getInstance returns null if construction throws.
 */
package net.ZaldeVel.sound;

import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.nifty.ConsoleLog;

public final class SoundDriver
{
	private Vector3f  posit  = new Vector3f();
	private Quaternion orie = new Quaternion();
	private Simulator app = null;
	private static SoundDriver instance;
	private float dopplerFactor = 0.1f;
	private float listenerScale = 1;
	private float masterVolume = 0.9f;
	private float sfxGain = 1.0f;
	private float musicGain = 1.0f;
	
	public static SoundDriver getInstance()
	{
		if (instance == null)
		{
			try
			{
				instance = new SoundDriver();
			} catch (Exception ex)
			{
        ConsoleLog.getInstance().addLine("SoundDriver could not initialized");
				return null;
			}
		}
		return instance;
	}
	
	public final void init(final Simulator simulator)
	{
		this.app = simulator;
		
		// Starts the listener at the default height above the origin, with an identity rotation
		// and zero velocity. posit is reused as a scratch vector for both.
		posit.set(0.0f, HeightMath.getDefaultHeight(), 0.0f);
		this.app.getListener().setLocation(posit);
		this.app.getListener().setVolume(this.masterVolume * sfxGain * musicGain);
		
		this.orie.fromRotationMatrix(1, 0, 0, 0, 1, 0, 0, 0, 1);
		this.app.getListener().setRotation(orie);
		
		posit.set(0.0f, 0.0f, 0.0f);
		
		this.app.getListener().setVelocity(posit);
	}
	
	private SoundDriver()
	{
	}
	
	public final void setPosition(final float[] pos)
	{
		this.posit.set(pos[0], pos[1], pos[2]);
		this.app.getListener().setLocation(posit);
	}
	
	public final void setOrientation(final Quaternion q)
	{
		this.app.getListener().setRotation(q);
	}
	
	public final void setMasterVolume(final float volume)
	{
		// Before init, the new volume is discarded rather than stored.
		if (this.app!=null)
		{
			this.masterVolume = volume;
			this.app.getListener().setVolume(this.masterVolume * sfxGain * musicGain);
		}
	}
	
	public final boolean isSfxMuted()
	{
		if (this.sfxGain <= 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public final void setSfxMuted(final boolean enabled)
	{
		// The flag is stored even before init; the listener only picks it up once app is set.
		if (enabled)
		{
			this.sfxGain = 0.0f;
		}
		else
		{
			this.sfxGain = 1.0f;
		}
		if (this.app!=null)
		{
			this.app.getListener().setVolume(this.masterVolume * sfxGain * musicGain);
		}
	}
	
	public final void setMusicEnabled(final boolean enabled)
	{
		if (enabled)
		{
			this.musicGain = 1.0f;
		}
		else
		{
			this.musicGain = 0.0f;
		}
		this.app.getListener().setVolume(this.masterVolume * sfxGain * musicGain);
	}
	
	/**
	 * Sound effects follow the simulation speed: at 0 (paused) they are muted, as setSfxMuted(true) does.
	 */
	public final void setSpeed(final float speed)
	{
		setSfxMuted(speed <= 0.0f);
	}
	
	/**
	 * True once init() has run and the listener volume (master × sfx × music) is above zero.
	 */
	public final boolean isPlaying()
	{
		return this.app != null && this.masterVolume * sfxGain * musicGain > 0.0f;
	}
	
	public final boolean toggleMusic()
	{
		// Flips the music gain between 1 and 0 (1 → 0 returns false) and reports whether music is
		// now on.
		musicGain = 1.0f - musicGain;
		this.app.getListener().setVolume(this.masterVolume * sfxGain * musicGain);
		if (musicGain>0.5f)
		{
			return true;
		} else {
			return false;
		}
	}
}
