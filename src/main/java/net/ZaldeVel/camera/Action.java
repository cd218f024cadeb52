package net.ZaldeVel.camera;

/**
 * Something the {@link EventBus} updates on every frame: the HUD managers and widgets and the
 * effects and sounds of a craft. The hooks below do nothing unless a subclass overrides them.
 */
public abstract class Action
{
    /**
     * time is the running total and period this frame's share, both in nanoseconds.
     */
    public abstract void update(long time, long period);

    public void clear()
    {
    }

    /**
     * Frees what the action holds. SceneDetacher calls it when the craft is removed.
     */
    public void release()
    {
    }

    public void onLoad()
    {
    }

    /**
     * Called by {@link EventBus#layoutAll()}.
     */
    public void onResize()
    {
    }
}
