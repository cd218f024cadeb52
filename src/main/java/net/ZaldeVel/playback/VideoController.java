/*
 * Singleton that records a flight and replays it. updatePlayback alternately starts a Recorder
 * ticking on the EventBus and stops it; after it stops, the written file is loaded as a VideoClip
 * and the mode switches to VIDEO. play hands the clip to the VideoSession and then toggles pause
 * or direction. The speed methods move an index in steps of 2 between -20 and 20 and map it to a
 * speed factor. VideoClip reads the package-visible speed, speedStep, reversed, restarting, panel
 * and session fields. setApp must run before recording or playing, because those paths use app and
 * session.
 */
package net.ZaldeVel.playback;

import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.elements.render.TextRenderer;

import java.io.File;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.Tickable;
import net.ZaldeVel.craft.Helicopter;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.SceneItem;
import net.ZaldeVel.engine.SceneSelector;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.sampling.SmokeSource;
import net.ZaldeVel.drive.model.FloatTriple;
import net.ZaldeVel.sound.Emitter;
import net.ZaldeVel.ui.PopupType;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.startup.ProgressBar;

public final class VideoController 
  implements ModeListener
{
  /**
   * Created lazily by getInstance.
   */
  private static VideoController instance = null;
   
  private Recorder playbackSession = null;
  
  private VideoClip clip = null;
  
  /**
   * True while a clip is playing. updatePlayback does nothing then, and play uses it to choose
   * between starting and pausing.
   */
  boolean frozen = false;
  
  boolean reversed = false;
  
  /**
   * EventBus time of the last finished recording; -1 lets the first recording start at once.
   */
  private long lastStopTime = -1;

  private Simulator app = null;
  
  /**
   * Speed exponent: speed is 2 to the power speedIndex / 10.
   */
  private int speedIndex = 0;

  float speed = 1f;
  
  /**
   * Percent of the clip that VideoClip jumps to when restarting is set.
   */
  int speedStep;
  
  boolean restarting = false;
  
  VideoSession session = null;
  
  PlayControlPanel panel;
  
  /**
   * The constructor runs only through getInstance, so this listener is added to ModeManager once.
   */
  private VideoController()
  {
    ModeManager.getInstance().addListener(this);
  }

  public static VideoController getInstance()
  {
    if (instance == null)
    {
      instance = new VideoController();
    }
    return instance;
  }
  
  /**
   * Only the first call creates the VideoSession, so the session keeps the Simulator passed at
   * that time.
   */
  public final void setApp(Simulator app)
  {
	this.app = app;
	
    if (session == null)
    {
      session = new VideoSession(app);
    }
  }

  public final void updatePlayback()
  {
	  if (frozen)
	  {
	      return;
	  }

	  // Calls alternate. A recording starts only when none is running, at least 3,000 ms (EventBus
	  // time) have passed since the last stop, and a helicopter exists. Any other call finishes a
	  // running recording.
	  if ((playbackSession == null) && (EventBus.getInstance().getTime() > lastStopTime + 3000) && (app.getHelicopter() != null)) 
	  {
		  clip = null;
		  playbackSession = new Recorder(30000000L);
		  // The same dynamics object is stored in four fields and cast to Emitter, FloatTriple and
		  // SmokeSource; if it lacks one of these types, the cast throws ClassCastException.
		  playbackSession.car = app.getHelicopter().getDynamics();
		  playbackSession.sound = (Emitter) playbackSession.car;
		  playbackSession.trigger = (FloatTriple) playbackSession.car;
		  playbackSession.sampler = (SmokeSource) playbackSession.car;
		  playbackSession.binding = app.getBindings();
		  // Registered as a tickable before recording starts; finishSession removes it again.
		  EventBus.getInstance().addTickable((Tickable) playbackSession);
		  app.getHelicopter().getDynamics().setActive(true);
		  playbackSession.startRecording(EventBus.getInstance().getTime(), ResourcePaths.getFlightFilePath());
	  } 
	  else 
	  {
		  finishSession();
	  }
  }

  /**
   * Any exception, including a missing or empty recording, clears the clip and leaves VIDEO mode
   * if it is current; success switches to VIDEO.
   */
  public final void loadVideo(Helicopter helicopter) 
  {
	  try 
	  {
		  clip = new VideoClip(this, ResourcePaths.getFlightFilePath(), helicopter);
		  ModeManager.getInstance().setMode(Mode.VIDEO);
		  return;
	  } 
	  catch (Exception e) 
	  {
		  clip = null;
		  ModeManager.getInstance().clearModeIfCurrent(Mode.VIDEO);
	  }
  }
  
  /**
   * clear is false when called from onModeChanged, because the mode has already left VIDEO there.
   */
  public final void stop(boolean clear)
  {
    clip = null;

    if (session != null) 
    {
      session.stop();
    }
    frozen = false;
    if (panel != null) 
    {
      panel.hide2();
    }
    if (clear) 
    {
      ModeManager.getInstance().clearModeIfCurrent(Mode.VIDEO);
    }
  }

  private void finishSession() 
  {
	if (playbackSession != null) 
	{
		playbackSession.stopRecording();
		EventBus.getInstance().removeTickable(playbackSession);
		playbackSession = null;
		// This time starts the wait that updatePlayback checks before it allows the next
		// recording.
		lastStopTime = EventBus.getInstance().getTime();
		app.getHelicopter().getDynamics().setActive(false);
		// The file just written is loaded straight away as a clip for the current helicopter's
		// descriptor.
		loadVideo((Helicopter)app.getHelicopter().getDescriptor());
		if (clip != null)
		{
			ModeManager.getInstance().setMode(Mode.VIDEO);
		}
	}
  }
  
  public final void play(boolean reverse, boolean direction)
  {
	  // Play requests are ignored while a recording runs.
	  if (playbackSession != null)
	  {
		  return;
	  }
      if (!frozen)
      {
		  if (clip != null)
		  {
			  // Builds or reuses the playback model for the clip's helicopter. A null model means
			  // it could not be created, so an error popup names the helicopter and nothing
			  // starts.
			  session.open(clip.getSource());
			  if (session.getVideo() == null)
			  {
				  ErrorLog.getInstance().show(clip.getSource().getName(), PopupType.HELICOPTER);
				  return;
			  }
			  session.setPlaying(true);
			  session.setClip(clip);
			  // The clip is rewound to the current EventBus time before frozen is set.
			  clip.reset(EventBus.getInstance().getTime());
			  frozen = true;
			  reversed = reverse;
			  SceneSelector.getInstance().reselect();
		  }
      }
      else
      {
    	  // While playing, direction true only flips reversed; otherwise playback pauses and the
    	  // model leaves the scene through setPlaying(false).
    	  if (direction)
    	  {
    		  reversed = !reversed;
    		  return;
    	  }
    	  frozen = false;
    	  session.setPlaying(false);
    	  return;
      }
  }

  public final void stopSession() 
  {
    finishSession();
  }

  public final void resetSession() 
  {
    finishSession();
  }
  
  /**
   * Index 10 gives speed 2 and returns 200; index -20 gives 0.25 and returns 25.
   */
  public final float setSpeedIndex(int newIndex)
  {
	  speedIndex = newIndex;
	  speed = (float)Math.pow(2.0D, speedIndex / 10.0D);
	  return speed * 100f;
  }
  
  private void updateSpeedSlider(int newIndex)
  {
	  if (panel != null)
	  {
		  panel.speedUpdating = true;
		  ((Slider)panel.speedSlider.getNiftyControl(Slider.class)).setValue(newIndex);
	  // The label shows the same value truncated: index 4 gives 2^0.4 ≈ 1.32 and shows 131%.
	  float newSpeed = 100f * (float)Math.pow(2.0D, newIndex / 10.0D);
      ((TextRenderer)panel.speedLabel.getRenderer(TextRenderer.class)).setText((int)newSpeed + "%");
	  }
  }
  
  public final void closeSession()
  {
    if (session != null)
    {
      session.stop();
    }
    // the session's stop ends the playback, so the next play starts one
    frozen = false;
  }

  public final SceneItem getFrameSource()
  {
    if (clip != null)
    {
      return clip.getSource();
    }
    return null;
  }

  public final Helicopter2 getSession()
  {
    if (session != null)
    {
      return session.getVideo();
    }
    return null;
  }

  /**
   * The panel is built once and reused; later calls only show it.
   */
  public final void showPanel()
  {
    if (panel == null)
    {
      panel = new PlayControlPanel(app);
    }
    panel.show();
  }

	@Override
	public final void onModeChanged(Mode newMode)
	{
		// Leaving VIDEO mode stops playback without clearing the mode a second time.
		if (newMode != Mode.VIDEO)
		{
			stop(false);
		}
	}
	
  // Compares the size of the jar with the timestamp of one of its entries
  public static boolean verifyIntegrity() 
  {
	// Builds the class-file resource name of Translations, so a.b.C becomes a/b/C.class. It asks
	// Translations' class loader for its URL, or the system loader when there is none.
	String res = Translations.class.getName().replace('.', '/');
	res = new StringBuilder(String.valueOf(res)).append(".class").toString();
	
	ClassLoader ldr = Translations.class.getClassLoader();
	URL url = ldr != null ? ldr.getResource(res) : ClassLoader.getSystemResource(res);
    String clsUrl = url.toString().replace("%20", " ");
    // When the URL string's second byte has this value, the file path is cut from the URL path
    // between index 5 and the first "!".
    if (clsUrl.getBytes()[1] == 97) 
    {
      clsUrl = url.getPath().replace("%20", " ");
      clsUrl = clsUrl.substring(5, url.getPath().replace("%20", " ").indexOf("!"));
    }

    long jarSize = new File(clsUrl).length();

    long criteria = 0L;
    try 
    {
      JarFile jar = new JarFile(clsUrl);
      res = ProgressBar.getEntryPath();
      JarEntry je = jar.getJarEntry(res.substring(1));
      long date = je.getTime();
      // Passes when both values halved are equal. A size of 800 bytes gives (3*100+17) % 60 = 17,
      // which matches an entry time whose seconds are 16 or 17. Any exception, such as a missing
      // entry, returns false.
      criteria = (3L * (jarSize / 8L) + 17L) % 60L;
      long timeA = date / 1000L % 60L;

      if (criteria / 2L == timeA / 2L) 
      {
        return true;
      }
    }
    catch (Exception e) 
    {
    }
    return false;
  }
  
  public final void speedUp()
  {
	  if (speedIndex > -20)
	  {
		  // Lowers the index by 2, down to -20, which lowers the speed: going from 0 to -2 gives
		  // about 0.87.
		  speedIndex = Math.max(-20, speedIndex - 2);
		  setSpeedIndex(speedIndex);
		  updateSpeedSlider(speedIndex);
	  }
  }
  
  public final void speedDown()
  {
	  if (speedIndex < 20)
	  {
		  // Raises the index by 2, up to 20, where the speed is 4.
		  speedIndex = Math.min(20, speedIndex + 2);
		  setSpeedIndex(speedIndex);
		  updateSpeedSlider(speedIndex);
	  }
  }
  
  public final void resetSpeed()
  {
	  // Goes back to index 0 and speed 1; when the index is already 0, the slider is not touched.
	  if (speedIndex != 0)
	  {
		  speedIndex = 0;
		  setSpeedIndex(speedIndex);
		  updateSpeedSlider(speedIndex);
	  }
  }
}
