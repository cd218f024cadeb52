/*
 * Keeps at most one altimeter gauge on the GUI node and passes it the second of the three
 * orientation values that the current aircraft writes into a reused array each update. The static
 * methods only set flags and counters, which the singleton's update consumes in the order create,
 * scale, stop, reset, feed, then the gauge's own update, so each request takes effect on the next
 * update. The gauge and flags are static, but context, listener and aircraft belong to the
 * instance. setContext therefore has to come before a start matures, since creation and removal go
 * through context.getEngine().
 */
package net.ZaldeVel.camera;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.display.AltimeterGauge;
import net.ZaldeVel.display.DataSource;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** OrientationController hands a value read from the aircraft's orientation to the altimeter gauge. */
public final class OrientationController extends Action implements UpdateListener, DataSource{
	private static AltimeterGauge sound = null;
	private static int startDelay = 0;
	private static boolean stopRequested = false;
	private static boolean resetRequested = false;
	private static float unusedLevel = 0f;
	private static int fadeDelay = 0;
	private Helicopter2 aircraft;
	/**
	 * Filled by readOrientation on every update that has both a gauge and an aircraft, so no array
	 * is allocated per frame.
	 */
	private float [] orientation = new float[3];
	
	public final void setContext(MainApp context, float x, float y){
		this.context = context;
				 
		level = x; targetLevel = y;
	}
	
	public final void setListener(ViewSettingsScreen vss){
		this.listener = vss;
	}
	private static OrientationController instance = null;
	
	public static OrientationController getInstance(){
		if(instance == null) instance = new OrientationController();
		return instance;	
	}
	
	private OrientationController(){
		// Prevent instantiation
	}
	
	private MainApp context;
	private ViewSettingsScreen listener = null; 
	private float level;
	private float targetLevel;
	
	@Override
	public final void update(long time, long period){
		// startDelay counts updates: startNow creates the gauge on the next update, startDelayed
		// after the given number of updates.
		if(startDelay > 0){
          --startDelay;
          if(startDelay == 0){
            if(sound == null){
              sound = new AltimeterGauge(context, this);
              context.getEngine().addSceneObject(new HelicopterAddedEvent(sound.getRoot(), context.getEngine().getGuiNode()));
            }
            
            if(listener != null){
              listener.setShowAltimeter(true); 
            }
          }
        }
        
        // fadeOut sets the counter to 5, so queueScale(1f) reaches the gauge on the fifth update
        // after, and only if a gauge exists then.
        if(fadeDelay > 0){
          --fadeDelay;
          if(fadeDelay == 0){
            if(sound != null){
              sound.queueScale(1f);
            }
          }
        }
        
		// A stop requested while no gauge exists stays pending until the next start cancels it. It
		// removes the gauge in the same update that creates it, because creation runs first.
		if(stopRequested){
		  if(sound != null){       
			 context.getEngine().removeSceneObject(new HelicopterAddedEvent(sound.getRoot(), null));
	         DragController.getInstance().unregister(sound);
	         sound = null;
	         stopRequested = false;
	         
	         if(listener != null){
	          listener.setShowAltimeter(false); 
	         }
		  } 
        }
        
        // With no gauge, a reset sets startDelay to 2, which the next update lowers to 1 and the
        // one after to 0, creating the gauge two updates later. With a gauge, it only removes it.
        if(resetRequested){
      	  if(sound == null){
      		startDelay = 2;
      	  }else{
      		context.getEngine().removeSceneObject(new HelicopterAddedEvent(sound.getRoot(), null));
            DragController.getInstance().unregister(sound);
            sound = null;
            
            if(listener != null){
              listener.setShowAltimeter(false); 
            }
          } 
          resetRequested = false; 
        }
        
        if(sound != null && aircraft != null){
        	aircraft.readOrientation(orientation);
        	float v = orientation[1];
        	sound.setAltitude(v);
        }
        
        if(sound != null){
          sound.update(time, period);
        }
	}
	
	public static void requestStop(){
		stopRequested = true;
	}

	public static void show(){
		startNow();
	}

	public static void hide(){
		requestStop();
	}
	
	/**
	 * Unlike startDelayed, this also cancels a pending stop. A start while a gauge exists creates
	 * no second one but still tells the listener to show the altimeter.
	 */
	public static void startNow(){
		startDelay = 1;
		stopRequested = false;
	}
	public static void startDelayed(int delay){
		startDelay = Math.max(1, delay);
	}
	public static void requestReset(){
	  resetRequested = true;
	}
	public static void fadeOut(){
	  fadeDelay = 5;
	}
	@Override
	public final void clear(){
	}

	@Override
	public final void onSceneChanged(Helicopter2 current){
		this.aircraft = current;		
	}
	
	public static boolean isPlaying(){
	  if(sound != null){
	    return true;
	  }
	  return false;
	}

	@Override
	public final void setHorizontalRatio(float hRatio){
		this.level = hRatio;
	}

	@Override
	public final void setVerticalRatio(float vRatio){
		this.targetLevel = vRatio;
	}

	@Override
	public final float getOffsetX(){
		return level;
	}

	@Override
	public final float getOffsetY(){
		return targetLevel;
	}
}
