/*
 * Plays one background music track at a time through a non-positional, streamed AudioNode. play
 * records the asset manager, path and volume, frees any current track and starts the new one. fire
 * stops a playing track, frees its data and rebuilds it from the stored path, restarting it. stop
 * clears both node and path, so later fire calls do nothing.
 */
package net.ZaldeVel.sound;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.audio.AudioContext;
import com.jme3.audio.AudioNode;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.PeriodicTrigger;
import net.ZaldeVel.camera.Tickable;

public final class MusicPlayer extends PeriodicTrigger
{
  private static MusicPlayer instance = null;

  private AudioNode node = null;

  private AssetManager assetManager;
  private float volume;
  private String path;

  private MusicPlayer()
  {
    super(20000000000L);
    // The single instance registers itself with the EventBus as a Tickable when getInstance first
    // creates it.
    EventBus.getInstance().register((Tickable) this);
  }

  public static MusicPlayer getInstance()
  {
    if (instance == null)
    {
      instance = new MusicPlayer();
    }
    return instance;
  }

  public final void play(final AssetManager assetManager, final String path, final float volume)
  {
    this.path = path;
    this.assetManager = assetManager;
    this.volume = volume;
    if (node != null)
    {
      node.stop();
      AudioContext.getAudioRenderer().deleteAudioData(node.getAudioData());
      node = null;
    }
    startPlayback();
  }

  private void startPlayback()
  {
    // Only paths ending in wav or ogg are played; for any other path node stays null and nothing
    // sounds.
    if ((path.endsWith("wav")) || (path.endsWith("ogg")))
    {
      // Splits the path at its last slash: "music/a/track.ogg" gives the locator folder "music/a/"
      // and the asset name "track.ogg". With no slash, the folder is "" and the name is the whole
      // path.
      final String s = path.substring(0, path.lastIndexOf("/") + 1);
      final String s1 = path.substring(path.lastIndexOf("/") + 1);
      assetManager.registerLocator(s, FileLocator.class);
      node = new AudioNode(assetManager, s1, true);
      // The locator is registered only for this one load, and the cache is cleared afterwards, so
      // the next load finds the file again through a fresh locator.
      assetManager.unregisterLocator(s, FileLocator.class);
      ((DesktopAssetManager)assetManager).clearCache();
      if (node != null)
      {
        node.setPositional(false);
        node.play();
        node.setVolume(volume);
      }
    }
  }

  public final void setVolume(final float volume)
  {
    this.volume = volume;
    if (node != null)
    {
      node.setVolume(volume);
    }
  }

  public final void stop()
  {
    if (node != null)
    {
      node.stop();
      AudioContext.getAudioRenderer().deleteAudioData(node.getAudioData());
    }
    node = null;
    path = null;
  }

  @Override
  public final boolean fire(long targetTime)
  {
    if (node != null)
    {
      node.stop();
      // the streamed track's data and buffers go with the node
      AudioContext.getAudioRenderer().deleteAudioData(node.getAudioData());
      node = null;
      startPlayback();
    }
    return false;
  }
}
