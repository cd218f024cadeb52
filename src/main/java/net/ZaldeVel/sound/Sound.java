/*
 * Base class that loads one sound file into an AudioNode and offers play, pause, a fade stub and
 * disposal. Subclasses reach the node and base volume directly.
 */
package net.ZaldeVel.sound;

import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.audio.AudioNode;

import net.ZaldeVel.engine.Simulator;

public class Sound
{
	protected AudioNode node;
	
	protected float volume;
	private Simulator app;
	private float fade = 0;

	public Sound(final Simulator simulator, final String soundPath, final float volume)
	{
		this.volume = volume;
		this.app = simulator;
		// soundPath must contain a '/', or substring(0, -1) throws. For "sounds/rotor.wav", the
		// locator gets "sounds" and the asset name keeps its slash as "/rotor.wav".
		String assetPath = soundPath.substring(0, soundPath.lastIndexOf("/"));
		String fileName = soundPath.substring(soundPath.lastIndexOf("/"));
		simulator.getAssetManager().registerLocator(assetPath, FileLocator.class);
		this.node = new AudioNode(simulator.getAssetManager(), fileName);
		simulator.getAssetManager().unregisterLocator(assetPath, FileLocator.class);
		((DesktopAssetManager) simulator.getAssetManager()).clearCache();
	}
	
	public final void fadeOut(final float aTime)
	{
		// Only the first call has any effect: fade stays at 1, and the node is set to the base
		// volume.
		if (this.fade==1.0f) return;
		this.fade = 1.0f;
		if (this.node!=null) this.node.setVolume(1.0f * volume);
	}
	
	public final void play()
	{
		if (this.node!=null) this.node.play();
	}
	
	public final void pause()
	{
		if (this.node!=null) this.node.pause();
	}
	
	public final void dispose()
	{
		if (this.node!=null)
		{
			this.node.stop();
			app.getAudioRenderer().deleteAudioData(this.node.getAudioData());
			this.node.removeFromParent();
		}
		// With node null, play, pause and a second dispose all do nothing.
		this.node = null;
	}
}
