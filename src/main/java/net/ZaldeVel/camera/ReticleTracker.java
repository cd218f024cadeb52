/*
 * Runs a wind overlay from one shared instance: static requests set flags and countdowns, and
 * update, called once per frame, acts on them in order, creating a WindDisplay under the GUI node,
 * setting its opacity or removing it. While an overlay exists, each frame feeds it a wind strength
 * and a direction relative to the camera's yaw, then updates it. The stored horizontal and
 * vertical values answer the DataSource offset queries. setup must run before a countdown fires,
 * since creation and removal use the host.
 */
package net.ZaldeVel.camera;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.display.DataSource;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.display.WindDisplay;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.ViewSettingsScreen;

import org.openmali.FastMath;
import org.openmali.vecmath2.Tuple3f;

public final class ReticleTracker extends Action implements UpdateListener, DataSource
{
    /**
     * Static so the static requests and isActive see the same overlay as the instance.
     */
    private static WindDisplay  overlay        = null;
    private MainApp      host;
    private float                    horizontalValue;
    private float                    verticalValue;
    private ViewSettingsScreen       listener       = null;
    /**
     * Updates left before the overlay is created; 0 means none pending.
     */
    private static int               startCountdown = 0;
    private static boolean           startRequested = false;
    private static boolean           stopRequested  = false;
    private static float             strength       = 0.0f;
    /**
     * Updates left before opacity is set to 1; scheduleFade sets 5.
     */
    private static int               fadeCountdown  = 0;
    private static ReticleTracker    instance       = null;
    private Tuple3f                  wind;
    
    private ReticleTracker()
    {
        this.wind = new Tuple3f();
    }
    
    public final void setup(final MainApp game, final float defaultAlpha, final float defaultStrength)
    {
        this.host = game;
        this.horizontalValue = defaultAlpha;
        this.verticalValue = defaultStrength;
    }
    
    public final void setListener(final ViewSettingsScreen listener)
    {
        this.listener = listener;
    }
    
    public static ReticleTracker getInstance()
    {
        if (ReticleTracker.instance == null) {
            ReticleTracker.instance = new ReticleTracker();
        }
        return ReticleTracker.instance;
    }
    
    @Override
    public final void update(final long currentTime, final long deltaTime)
    {
        // When the countdown reaches zero, creates the overlay once and attaches it under the GUI
        // node.
        if (ReticleTracker.startCountdown > 0 && --ReticleTracker.startCountdown == 0) {
            if (ReticleTracker.overlay == null) {
                ReticleTracker.overlay = new WindDisplay(this.host, this);
                this.host.getEngine().addSceneObject(new HelicopterAddedEvent(ReticleTracker.overlay.getRoot(), this.host.getEngine().getGuiNode()));
            }
            if (this.listener != null) {
                this.listener.setShowWindMeter(true);
            }
        }
        // The fifth update after scheduleFade sets full opacity, provided an overlay exists then.
        if (ReticleTracker.fadeCountdown > 0 && --ReticleTracker.fadeCountdown == 0 && ReticleTracker.overlay != null) {
            ReticleTracker.overlay.setOpacity(1.0f);
        }
        // Removal runs before the start toggle, so a stop and a start in one frame remove the
        // overlay and then schedule a new one; a stop with no overlay stays set.
        if (ReticleTracker.stopRequested && ReticleTracker.overlay != null) {
            this.host.getEngine().removeSceneObject(new HelicopterAddedEvent(ReticleTracker.overlay.getRoot(), null));
            DragController.getInstance().unregister(ReticleTracker.overlay);
            ReticleTracker.overlay = null;
            ReticleTracker.stopRequested = false;
            if (this.listener != null) {
                this.listener.setShowWindMeter(false);
            }
        }
        // With no overlay the count of 2, set after this frame's countdown check, creates the
        // overlay two updates later; with an overlay, the request removes it at once.
        if (ReticleTracker.startRequested) {
            if (ReticleTracker.overlay == null) {
                ReticleTracker.startCountdown = 2;
            }
            else {
                this.host.getEngine().removeSceneObject(new HelicopterAddedEvent(ReticleTracker.overlay.getRoot(), null));
                DragController.getInstance().unregister(ReticleTracker.overlay);
                ReticleTracker.overlay = null;
                ReticleTracker.stopRequested = false;
                if (this.listener != null) {
                    this.listener.setShowWindMeter(false);
                }
            }
            ReticleTracker.startRequested = false;
        }
        if (ReticleTracker.overlay != null) {
            SettingsContext.getWeather().getWind(this.wind);
            // Wind heading from atan2(x, z) minus the camera yaw gives the direction relative to
            // where the camera faces.
            final float angleToUpright = FastMath.atan2(this.wind.getX(), this.wind.getZ()) - CameraController.getInstance().getYaw();
            float strength;
            // Strength rises 0.3 per unit of horizontal wind speed from 0.2, capped at 1: a speed
            // of 2 gives 0.8, and any speed from about 2.67 up gives 1.
            if ((strength = 0.2f + 0.3f * FastMath.sqrt(this.wind.getX() * this.wind.getX() + this.wind.getZ() * this.wind.getZ())) > 1.0f) {
                strength = 1.0f;
            }
            ReticleTracker.overlay.setWind(strength, angleToUpright);
        }
        if (ReticleTracker.overlay != null) {
            ReticleTracker.overlay.update(currentTime, deltaTime);
        }
    }
    
    public static void requestStop()
    {
        ReticleTracker.stopRequested = true;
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
     * A count of 1 creates the overlay on the next update and also cancels a pending stop, which
     * scheduleStartLong does not.
     */
    public static void scheduleStart()
    {
        ReticleTracker.startCountdown = 1;
        ReticleTracker.stopRequested = false;
    }
    
    /**
     * Zero or less schedules nothing, since update only counts down from positive values.
     */
    public static void scheduleStartLong(final int frames)
    {
        ReticleTracker.startCountdown = frames;
    }
    
    public static void requestStart()
    {
        ReticleTracker.startRequested = true;
    }
    
    public static void scheduleFade()
    {
        ReticleTracker.fadeCountdown = 5;
    }
    
    @Override
    public final void onLoad()
    {
    }
    
    @Override
    public final void onSceneChanged(final Helicopter2 newShip)
    {
    }
    
    /**
     * True from the update that creates the overlay until the one that removes it.
     */
    public static boolean isActive()
    {
        return ReticleTracker.overlay != null;
    }
    
    /**
     * The values from setup are stored here and returned unchanged by getOffsetX and getOffsetY.
     */
    @Override
    public final void setHorizontalRatio(final float ratio)
    {
        this.horizontalValue = ratio;
    }
    
    @Override
    public final void setVerticalRatio(final float ratio)
    {
        this.verticalValue = ratio;
    }
    
    @Override
    public final float getOffsetX()
    {
        return this.horizontalValue;
    }
    
    @Override
    public final float getOffsetY()
    {
        return this.verticalValue;
    }
}
