package net.ZaldeVel.camera;

import net.ZaldeVel.display.LoadingOverlay;
import net.ZaldeVel.settings.SceneFile;
import net.ZaldeVel.startup.ProgressBar;

/**
 * A load queued with {@link EventBus#add(Object)}. Each frame the EventBus shows the screen of the
 * first one, and on the next frame hands it to its task, or to the EventBus listener when it has
 * none.
 */
public final class SimulationEvent
{
    public LoadStage type;

    /**
     * The Simulator's flight loads fill these.
     */
    public String path;
    public ProgressBar progress;
    public int amount;
    public LoadListener task;

    /**
     * MainApp's airport and scene loads fill these.
     */
    public String name;
    public String variant;
    public SceneFile scene;
    public boolean addHeli;
    public ProgressBar progressBar;
    public int weight;

    /**
     * Shown while the load runs. When null the EventBus makes one from path.
     */
    public LoadingOverlay screen;
}
