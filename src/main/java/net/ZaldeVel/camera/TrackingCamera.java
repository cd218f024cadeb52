/*
 * Runs a speed gauge from one shared instance: static requests set a countdown, a fade count or a
 * stop flag, and update, called once per frame, creates a SpeedGauge under the GUI node, sets its
 * opacity or removes it. While a gauge exists and a craft is known, each frame feeds it the craft
 * body's horizontal speed with the current time, then updates it. onSceneChanged supplies the
 * craft, and the stored values answer the DataSource offset queries. setup must run before the
 * countdown fires.
 */
package net.ZaldeVel.camera;

import com.jme3.math.FastMath;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.display.DataSource;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.display.SpeedGauge;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.ViewSettingsScreen;

public final class TrackingCamera extends Action implements UpdateListener, DataSource
{
	
	/**
	 * Static so isActive and the static requests share the gauge with the instance.
	 */
	private static SpeedGauge      activeView = null;
	/**
	 * Craft whose body supplies the speed; while null the speed step is skipped but the gauge
	 * still updates.
	 */
	private Helicopter2                targetNode;
    /**
     * Updates left before the gauge is created; 0 means none pending.
     */
    private static int             startCountdown = 0;
    private static boolean         stopRequested  = false;
    private static TrackingCamera  instance = null;
    private MainApp            host;
    private ViewSettingsScreen
                                   listener = null;
    private static boolean         enabled = false;
    private float                  horizontalRange;
    private float                  verticalRange;
    private static float           strength = 0.0f;
    /**
     * Updates left before opacity is set to 1; scheduleFade sets 5.
     */
    private static int             fadeCountdown = 0;
    
    private TrackingCamera()
    {
    	
    }
    
    public final void setup(final MainApp game, final float defaultAlpha, final float defaultStrength)
    {
        this.host = game;
        this.horizontalRange = defaultAlpha;
        this.verticalRange = defaultStrength;
    }
    
    public final void setListener(final ViewSettingsScreen listener)
    {
        this.listener = listener;
    }
    
    public static TrackingCamera getInstance()
    {
        if (TrackingCamera.instance == null) {
            TrackingCamera.instance = new TrackingCamera();
        }
        return TrackingCamera.instance;
    }
    
    @Override
    public final void update(final long currentTime, final long deltaTime)
    {
        // When the countdown reaches zero, creates the gauge once and attaches its node under the
        // GUI node. scheduleStart, with a count of 1, fires on the next update.
        if (TrackingCamera.startCountdown > 0 && --TrackingCamera.startCountdown == 0)
        {
            if ( activeView == null) {
                 activeView = new SpeedGauge(this.host, this);
                this.host.getEngine().addSceneObject(new HelicopterAddedEvent( activeView.getRoot(), this.host.getEngine().getGuiNode()));
            }
            if (this.listener != null) {
                this.listener.setShowSpeedmeter(true);
            }
        }
        // The fifth update after scheduleFade sets full opacity, if a gauge exists at that moment.
        if (TrackingCamera.fadeCountdown > 0 && --TrackingCamera.fadeCountdown == 0 &&  activeView != null) {
             activeView.setOpacity(1.0f);
        }
        // A stop removes the node, releases dragging and clears the flag. A stop with no gauge
        // stays pending until one exists or the next start cancels it.
        if (TrackingCamera.stopRequested &&  activeView != null)
        {
            this.host.getEngine().removeSceneObject(new HelicopterAddedEvent( activeView.getRoot(), null));
            DragController.getInstance().unregister( activeView);
             activeView = null;
            TrackingCamera.stopRequested = false;
            if (this.listener != null) {
                this.listener.setShowSpeedmeter(false);
            }
        }
        if ( activeView != null && this.targetNode != null) {
             // Horizontal speed ignores vertical velocity: vx 3 and vz 4 give 5.
             activeView.updateSpeed(FastMath.sqrt(this.targetNode.getBody().getVelocity().getX() * this.targetNode.getBody().getVelocity().getX() + this.targetNode.getBody().getVelocity().getZ() * this.targetNode.getBody().getVelocity().getZ()), currentTime);
        }
        if ( activeView != null) {
             activeView.update(currentTime, deltaTime);
        }
    }
    
    public static void requestStop()
    {
        TrackingCamera.stopRequested = true;
    }

    public static void show()
    {
        scheduleStart();
    }

    public static void hide()
    {
        requestStop();
    }
    
    /**
     * Also cancels a pending stop, which scheduleStartLong does not.
     */
    public static void scheduleStart()
    {
        TrackingCamera.startCountdown = 1;
        TrackingCamera.stopRequested = false;
    }
    
    /**
     * Zero or less schedules nothing, since update only counts down from positive values.
     */
    public static void scheduleStartLong(final int frames)
    {
        TrackingCamera.startCountdown = frames;
    }
    
    public static void scheduleFade()
    {
        TrackingCamera.fadeCountdown = 5;
    }
    
    @Override
    public final void onLoad()
    {
    }
    
    /**
     * Replaces the craft, with null as well, which stops the speed feed.
     */
    @Override
    public final void onSceneChanged(final Helicopter2 newShip)
    {
        this.targetNode = newShip;
    }
    
    public static boolean isActive()
    {
        return TrackingCamera.activeView != null;
    }
    
    /**
     * The values from setup are stored here and returned unchanged by getOffsetX and getOffsetY.
     */
    @Override
    public final void setHorizontalRatio(final float ratio)
    {
        this.horizontalRange = ratio;
    }
    
    @Override
    public final void setVerticalRatio(final float ratio)
    {
        this.verticalRange = ratio;
    }
    
    @Override
    public final float getOffsetX()
    {
        return this.horizontalRange;
    }
    
    @Override
    public final float getOffsetY()
    {
        return this.verticalRange;
    }
}
