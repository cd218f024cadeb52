/*
 * Owns at most one playback helicopter model. open creates it by name through HelicopterFactory,
 * setPlaying(true) adds it to the scene, and setPlaying(false) removes it and drops it.
 * setPlaying(true) needs a model from open first, which VideoController.play checks.
 */
package net.ZaldeVel.playback;

import net.ZaldeVel.craft.Helicopter;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.SceneSelector;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.loader.HelicopterFactory;
import net.ZaldeVel.util.SceneConfig;

public final class VideoSession 
{
	private Helicopter2 session = null;
	private boolean playing = false;
	private Simulator app;

	public VideoSession(Simulator app) 
	{
		this.app = app;
	}

	public final void stop() 
	{
		setPlaying(false);
		session = null;
	}

	public final void open(Helicopter helicopter) 
	{
		// Reuses the model when the name matches; any other name stops the old model first.
		if (session != null) 
		{
			if (session.getDescriptor().getName().equals(helicopter.getName())) 
			{
				return;
			} 
			else 
			{
				stop();
			}
		}
		// Unknown names and factory failures both leave session null, which play reports.
		if (SceneConfig.isNotKnownName(helicopter.getName())) 
		{
			session = null;
			return;
		}

		session = HelicopterFactory.create(helicopter.getName(), helicopter.getVariant(), false, app, true, false);
		if (session == null) 
		{
			return;
		}
		session.getControls().reset();
		session.getEffects().reset();

	}

	public final void setPlaying(boolean state) 
	{
		// Calls that do not change the state do nothing.
		if (state && playing) 
		{
			return;
		} else if (!state && !playing) 
		{
			return;
		} else {
			if (state) 
			{
				session.setInteractive(false);
				app.addSceneObject(new HelicopterAddedEvent(session, app.getRootNode()));
				playing = true;
			} 
			else 
			{
				app.removeSceneObject(new HelicopterAddedEvent(session, app.getRootNode()));
				session = null;
				playing = false;
				SceneSelector.getInstance().selectDefault();
			}
		}
	}

	public final void setClip(VideoClip clip) 
	{
		if (session != null) 
		{
			session.getDynamics().setState(clip);
		}
	}

	/**
	 * Called by VideoClip when the clip wraps to its start.
	 */
	public final void release() 
	{
		if (session != null) 
		{
			session.getDynamics().reset();
		}
	}

	public final Helicopter2 getVideo() 
	{
		return session;
	}
}
