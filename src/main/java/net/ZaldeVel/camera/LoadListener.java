package net.ZaldeVel.camera;

/**
 * Runs the load a {@link SimulationEvent} stands for. The EventBus calls it once the loading
 * screen has been shown.
 */
public interface LoadListener
{
    void load(SimulationEvent event);
}
