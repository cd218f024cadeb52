package net.ZaldeVel.camera;

import com.jme3.math.Vector3f;

import java.util.Vector;

import net.ZaldeVel.chat.ChatEntry;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.display.LoadingOverlay;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.SceneNotifier;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.sampling.SmokeEmitter;
import net.ZaldeVel.scene.Prop;
import net.ZaldeVel.scene2.SceneAttacher;
import net.ZaldeVel.scene2.SceneDetacher;
import net.ZaldeVel.settings.SettingsStore;

import org.openmali.vecmath2.Point3f;

/**
 * The per-frame step. Simulator.updateGame calls {@link #update(long, long)} once per frame;
 * everything that has to run on the render thread each frame is added here. The lists are
 * Vectors because other threads add to them too (the AWT thread while starting, the chat).
 */
public final class EventBus
{
    private static EventBus instance = null;

    private Simulator app;

    /**
     * Gets the SimulationEvents that reach their task without one of their own.
     */
    private LoadListener listener;

    private final Vector events = new Vector();
    private final Vector actions = new Vector();
    private final Vector props = new Vector();
    private final Vector tickables = new Vector();
    private final Vector triggers = new Vector();
    private final Vector emitters = new Vector();
    private final Vector objects = new Vector();
    private final Vector chatEntries = new Vector();

    /**
     * The first queued event once its screen is shown; it is run on the following frame.
     */
    private SimulationEvent shownEvent;

    /**
     * Running total of the frame times, in nanoseconds.
     */
    private volatile long time = 0;

    /**
     * Slow motion in percent (the slow motion popup); 100 is real time.
     */
    private int slowMotion = 100;

    private EventBus()
    {
    }

    public static EventBus getInstance()
    {
        if (instance == null)
        {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * Takes the Simulator, SimulationEvents, Tickables, Props (pivot props, turned to the camera)
     * and Actions. Actions that are engine.UpdateListeners also hear of the selected helicopter.
     * Adding the same Action or Tickable twice keeps one entry.
     */
    public final void add(final Object o)
    {
        if (o instanceof Simulator)
        {
            this.app = (Simulator) o;
        }
        else if (o instanceof SimulationEvent)
        {
            this.events.add(o);
        }
        else if (o instanceof Tickable)
        {
            addTickable((Tickable) o);
        }
        else if (o instanceof Prop)
        {
            if (!this.props.contains(o)) this.props.add(o);
        }
        else if (o instanceof Action && !this.actions.contains(o))
        {
            this.actions.add(o);
            if (o instanceof UpdateListener) SceneNotifier.getInstance().addListener((UpdateListener) o);
        }
    }

    public final void remove(final Object o)
    {
        this.events.remove(o);
        this.tickables.remove(o);
        this.props.remove(o);
        if (this.actions.remove(o) && o instanceof UpdateListener) SceneNotifier.getInstance().removeListener((UpdateListener) o);
    }

    public final void setListener(final LoadListener l)
    {
        this.listener = l;
    }

    public final void addTickable(final Tickable t)
    {
        if (!this.tickables.contains(t)) this.tickables.add(t);
    }

    public final void removeTickable(final Tickable t)
    {
        this.tickables.remove(t);
    }

    public final void register(final Tickable t)
    {
        addTickable(t);
    }

    public final void subscribe(final Tickable t)
    {
        addTickable(t);
    }

    public final void unsubscribe(final Tickable t)
    {
        removeTickable(t);
    }

    public final void schedule(final Tickable t)
    {
        addTickable(t);
    }

    public final void post(final Tickable t)
    {
        addTickable(t);
    }

    public final void register(final TimedTrigger t)
    {
        this.triggers.add(t);
    }

    public final void removeTimer(final TimedTrigger t)
    {
        this.triggers.remove(t);
    }

    public final void register(final SmokeEmitter e)
    {
        this.emitters.add(e);
    }

    /**
     * Bodies of the crafts in the scene; each frame their craft and its actions are updated.
     */
    public final void addObject(final AbstractBody body)
    {
        if (body != null) this.objects.add(body);
    }

    /**
     * Takes the body or the craft that owns it.
     */
    public final void removeObject(final Object o)
    {
        for (int i = this.objects.size() - 1; i >= 0; i--)
        {
            final AbstractBody body = (AbstractBody) this.objects.get(i);
            if (body == o || body.getOwner() == o) this.objects.remove(i);
        }
    }

    /**
     * Chat lines from the network threads, shown on the next frame.
     */
    public final void addChatEntry(final ChatEntry entry)
    {
        this.chatEntries.add(entry);
    }

    /**
     * Milliseconds of frame time since the start.
     */
    public final long getTime()
    {
        return this.time / 1000000L;
    }

    /**
     * The simulator added with {@link #add(Object)}, null before.
     */
    public final Simulator getApp()
    {
        return this.app;
    }

    public final long currentTime()
    {
        return getTime();
    }

    public final int getSlowMotion()
    {
        return this.slowMotion;
    }

    public final void setSlowMotion(final int percent)
    {
        this.slowMotion = percent;
    }

    /**
     * The speed the crafts run at, in percent of real time: the slow motion percentage while slow
     * motion is switched on (its key or view menu item), else real time.
     */
    public final int getPlaybackSpeed()
    {
        return SettingsStore.getInstance().isSlowMotion() ? this.slowMotion : 100;
    }

    /**
     * Lays the added HUD managers out again.
     */
    public final void layoutAll()
    {
        for (int i = 0; i < this.actions.size(); i++)
        {
            ((Action) this.actions.get(i)).onResize();
        }
    }

    /**
     * One frame: loads, scene changes, crafts, HUD and effects, timers, camera, sky.
     *
     * @param totalNanos the running total of the frame times
     * @param deltaNanos this frame's time
     */
    public final void update(final long totalNanos, final long deltaNanos)
    {
        this.time = totalNanos;

        // Loads go first, so the scene changes they queue are handled in this frame, and a shown
        // loading screen is attached by the flush below.
        runEvents();
        SceneDetacher.getInstance().drain();
        SceneAttacher.getInstance().flush();

        while (this.chatEntries.size() > 0)
        {
            final ChatEntry entry = (ChatEntry) this.chatEntries.remove(0);
            MultiplayerManager.addChatMessage(entry.text, entry.caption, entry.flagged, true);
        }

        // The crafts run at the slow motion speed, and stand still while the simulation is paused
        // (the simulation menu, or a dialog that suspends it).
        final long craftNanos = (long) (deltaNanos * getPlaybackSpeed() / 100 * PlaybackControl.getInstance().getSpeed());
        for (int i = 0; i < this.objects.size(); i++)
        {
            final AbstractBody body = (AbstractBody) this.objects.get(i);
            body.getOwner().update(totalNanos, craftNanos);
            final Vector craftActions = body.getOwner().getActions();
            for (int k = 0; k < craftActions.size(); k++)
            {
                ((Action) craftActions.get(k)).update(totalNanos, craftNanos);
            }
        }

        for (int i = 0; i < this.actions.size(); i++)
        {
            ((Action) this.actions.get(i)).update(totalNanos, deltaNanos);
        }

        if (this.props.size() > 0)
        {
            final Vector3f eye = this.app.getCamera().getLocation();
            final Point3f target = new Point3f(eye.x, eye.y, eye.z);
            for (int i = 0; i < this.props.size(); i++)
            {
                ((Prop) this.props.get(i)).faceTowards(target);
            }
        }

        for (int i = 0; i < this.emitters.size(); i++)
        {
            ((SmokeEmitter) this.emitters.get(i)).update(deltaNanos);
        }

        // Tickables and timers that report true are done and dropped.
        for (int i = 0; i < this.tickables.size(); i++)
        {
            if (((Tickable) this.tickables.get(i)).update(totalNanos, deltaNanos)) this.tickables.remove(i--);
        }
        for (int i = 0; i < this.triggers.size(); i++)
        {
            if (((TimedTrigger) this.triggers.get(i)).tick(deltaNanos)) this.triggers.remove(i--);
        }

        final float seconds = deltaNanos * 1.0E-9f;
        CameraController.getInstance().update(seconds);
        if (this.app.getAirport() != null)
        {
            this.app.getAirport().updateGlow(seconds);
        }
    }

    /**
     * The first queued event gets its loading screen shown in one frame and is run in the next,
     * so the screen is rendered before the load holds up the render thread.
     */
    private void runEvents()
    {
        if (this.events.size() == 0)
        {
            return;
        }
        final SimulationEvent event = (SimulationEvent) this.events.get(0);
        if (event != this.shownEvent)
        {
            if (event.screen == null)
            {
                event.screen = new LoadingOverlay(this.app, event.path);
            }
            event.screen.show();
            this.shownEvent = event;
            return;
        }
        this.events.remove(0);
        this.shownEvent = null;
        final LoadListener task = event.task != null ? event.task : this.listener;
        if (task != null)
        {
            task.load(event);
        }
        event.screen.hide();
    }
}
