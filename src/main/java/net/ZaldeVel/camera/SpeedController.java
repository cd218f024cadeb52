/*
 * Keeps at most one dual-needle gauge on the GUI node and feeds it a load factor, derived by
 * differencing the aircraft's physics position twice per update. The static methods only set a
 * start counter, a stop flag and a fade counter, which the singleton's update consumes in order
 * before the measurement and the gauge's own update. The last position and velocity live in the
 * instance and change only while both a gauge and an aircraft exist. setContext must precede any
 * start, since creation and removal use context.getEngine().
 */
package net.ZaldeVel.camera;

import com.jme3.math.FastMath;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.display.DataSource;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.display.DualNeedleGauge;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** SpeedController derives the load factor from the aircraft's motion and hands it to the g-meter gauge. */
public final class SpeedController extends Action implements UpdateListener, DataSource{
	private static DualNeedleGauge sound = null;
	private static int startDelay = 0;
	private static boolean stopRequested = false;
	private static boolean resetRequested = false;
	private static float unusedLevel = 0f;
	private static int fadeDelay = 0;
	private Helicopter2 aircraft;
	
	public final void setContext(MainApp context, float x, float y){
		this.context = context;
				 
		level = x; targetLevel = y;
	}
	
	public final void setListener(ViewSettingsScreen vss){
		this.listener = vss;
	}
	private static SpeedController instance = null;
	
	public static SpeedController getInstance(){
		if(instance == null) instance = new SpeedController();
		return instance;	
	}
	
	private SpeedController(){
		// Prevent instantiation
	}
	
	private MainApp context;
	private ViewSettingsScreen listener = null; 
	private float level;
	private float targetLevel;
	/**
	 * These start at zero, so the first reading after the first gauge appears differences against
	 * the origin; later gauges difference against the values left from the previous one.
	 */
	private float lastX = 0;
	private float lastY = 0;
	private float lastZ = 0;
	private float lastVx = 0;
	private float lastVy = 0;
	private float lastVz = 0;
	
	@Override
	public final void update(long time, long period){
		// startDelay counts updates: startNow creates the gauge on the next update, startDelayed
		// after the given number of updates.
		if(startDelay > 0){
          --startDelay;
          if(startDelay == 0){
            // A gauge that already exists is kept, but the listener is still told to show the
            // g-meter.
            if(sound == null){
              sound = new DualNeedleGauge(context, this);
              context.getEngine().addSceneObject(new HelicopterAddedEvent(sound.getRoot(), context.getEngine().getGuiNode()));
            }
            
            if(listener != null){
              listener.setShowGmeter(true); 
            }
          }
        }
        
        // requestFade sets the counter to 5; queueScale(1f) is then sent on the fifth update, and
        // only if a gauge exists.
        if(fadeDelay > 0){
          --fadeDelay;
          if(fadeDelay == 0){
            if(sound != null){
              sound.queueScale(1f);
            }
          }
        }
        
		// A stop requested while no gauge exists stays pending until the next start cancels it, and
		// it removes the gauge in the update that creates it.
		if(stopRequested){
		  if(sound != null){       
			context.getEngine().removeSceneObject(new HelicopterAddedEvent(sound.getRoot(), null));
	        DragController.getInstance().unregister(sound);
	        sound = null;
	        stopRequested = false;
	         
	        if(listener != null){
	          listener.setShowGmeter(false); 
	        }
		  } 
        }
        
        if(sound != null && aircraft != null){
        	float x = aircraft.getPhysics().getPosition().getX() - lastX; 
        	float y = aircraft.getPhysics().getPosition().getY() - lastY; 
        	float z = aircraft.getPhysics().getPosition().getZ() - lastZ; 
        	// period is in nanoseconds, so dividing by it and multiplying by 1e9 gives units per
        	// second: 2 units moved over 500,000,000 ns is 4 per second.
        	float vx = (float)(x / (float)period) * 1000000000;
        	float vy = (float)(y / (float)period) * 1000000000;
        	float vz = (float)(z / (float)period) * 1000000000;
        	// per-axis change in velocity over the interval in units of g
        	float gx = ((vx - lastVx) / (float)period) * 1000000000 / 9.81f;
        	float gy = ((vy - lastVy) / (float)period) * 1000000000 / 9.81f;
        	float gz = ((vz - lastVz) / (float)period) * 1000000000 / 9.81f;
        	lastVx = vx;
        	lastVy = vy;
        	lastVz = vz;
        	lastX = aircraft.getPhysics().getPosition().getX();
        	lastY = aircraft.getPhysics().getPosition().getY();
        	lastZ = aircraft.getPhysics().getPosition().getZ();
        	// Gravity adds one to the upward term, so a stationary aircraft reads exactly 1.
        	float t = FastMath.sqrt(gx * gx + (gy + 1) * (gy + 1) + gz * gz);
        	sound.updateNeedles((float)t, time);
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
	
	public static void startNow(){
		startDelay = 1;
		stopRequested = false;
	}
	/**
	 * Raises delays below 1 to 1 and, unlike startNow, leaves a pending stop in place.
	 */
	public static void startDelayed(int delay){
		startDelay = Math.max(1, delay);
	}
	public static void requestFade(){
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
