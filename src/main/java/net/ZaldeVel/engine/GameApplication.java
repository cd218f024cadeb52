package net.ZaldeVel.engine;

import com.jme3.app.Application;
import com.jme3.app.LegacyApplication;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.system.JmeSystem;
import com.jme3.util.BufferUtils;

import java.lang.reflect.Field;

import java.net.MalformedURLException;
import java.net.URL;

import net.ZaldeVel.sound.SoundDriver;

/**
 * Abstract {@link Application} with a root node for the 3D scene and a GUI node for the overlay.
 * Subclasses implement {@link #initGame()} and may override {@link #updateGame(float)}.
 */
public abstract class GameApplication extends LegacyApplication
    {
    /** The root node of the 3D scene */
    protected Node rootNode = new Node("Root Node");

    /** The root node for 2D GUI items */
    private Node guiNode = new Node("Gui Node");

    /**
     * Sound effect mute state saved by loseFocus and restored by gainFocus.
     */
    private boolean wasPaused;

    static
        {
        // jME 3.1 frees direct buffers with sun.misc.Cleaner, which Java 9 and later name
        // jdk.internal.ref.Cleaner (opened by the jar's Add-Opens); without it a freed texture stops
        // the render thread.
        try
            {
            Field clean = BufferUtils.class.getDeclaredField("cleanMethod");
            clean.setAccessible(true);
            if (clean.get(null) == null)
                {
                clean.set(null, Class.forName("jdk.internal.ref.Cleaner").getMethod("clean"));
                }
            } catch (ReflectiveOperationException e)
                {
                }
        }

    public GameApplication()
        {
        super();
        }

    /**
     * Passes reported errors to the base Application handling.
     */
    @Override
    public void handleError(String errorMessage, Throwable error)
        {
        super.handleError(errorMessage, error);
        }

    @Override
    public void start()
        {
        super.start();
        }

    /**
     * Retrieves the root node for 2D GUI items
     *
     * @return Returns the GUI Node
     */
    public final Node getGuiNode()
        {
        return guiNode;
        }

    @Override
    public void initialize()
        {
        super.initialize();
        // The Gui bucket and CullHint.Never make overlay items render in screen space without ever
        // being culled.
        guiNode.setQueueBucket(RenderQueue.Bucket.Gui);
        guiNode.setCullHint(Spatial.CullHint.Never);
        viewPort.attachScene(rootNode);
        guiViewPort.attachScene(guiNode);
        initGame();
        }

    @Override
    public void update()
        {
        super.update();

        if (speed == 0 || paused)
            {
            return;
            }

        // Frame time scaled by speed, e.g. 0.016 s at speed 0.5 gives a tpf of 0.008.
        float tpf = timer.getTimePerFrame() * speed;

        stateManager.update(tpf);
        updateGame(tpf);
        // Logical state is updated before geometric state, so transforms changed by controls are
        // applied before this frame renders.
        rootNode.updateLogicalState(tpf);
        guiNode.updateLogicalState(tpf);
        rootNode.updateGeometricState();
        guiNode.updateGeometricState();
        stateManager.render(renderManager);
        renderManager.render(tpf, context.isRenderable());
        stateManager.postRender();
        }

    /**
     * Called at the end of {@link #initialize()} to set up the scene graph and other game components.
     */
    public abstract void initGame();

    /**
     * Called every frame after the app states are updated and before the scene nodes are updated.
     * The tpf argument is the "time per frame" scaled by the application speed.
     *
     * @param tpf Time per frame value.
     */
    public void updateGame(final float tpf)
        {
        }

    /** Call this method to load the default asset manager using the asset config file */
    public final void loadAssetConfig()
        {
        // AssetConfigURL is tried first as a URL and then as a classpath resource. If neither
        // resolves, this returns before the default configuration below.
        if (settings != null)
            {
            String assetCfg = settings.getString("AssetConfigURL");
            if (assetCfg != null)
                {
                URL url = null;
                try
                    {
                    url = new URL(assetCfg);
                    } catch (MalformedURLException e)
                        {
                        }

                if (url == null)
                    {
                    url = Application.class.getClassLoader().getResource(assetCfg);
                    if (url == null)
                        {
                        return;
                        }
                    }

                assetManager = JmeSystem.newAssetManager(url);
                }
            }

        // Uses the desktop default configuration when there are no settings or no AssetConfigURL
        // key.
        if (assetManager == null)
            {
            assetManager = JmeSystem.newAssetManager(
                    Thread.currentThread().getContextClassLoader().getResource("com/jme3/asset/Desktop.cfg"));
            }

        }

    @Override
    public void gainFocus()
        {
        // Also runs when paused without pauseOnFocus, which clears that pause too.
        if (isPauseOnLostFocus() || paused)
            {
            paused = false;
            context.setAutoFlushFrames(true);

            if (inputManager != null)
                {
                // Clears the input state so that keys held while unfocused do not stay pressed.
                inputManager.reset();
                }

            // Restore the sound effect mute state from before focus was lost
            SoundDriver.getInstance().setSfxMuted(wasPaused);
            }
        }

    @Override
    public void loseFocus()
        {
        if (isPauseOnLostFocus())
            {
            paused = true;
            context.setAutoFlushFrames(false);

            // Remember the mute state, then mute sound effects
            wasPaused = SoundDriver.getInstance().isSfxMuted();
            SoundDriver.getInstance().setSfxMuted(true);
            }
        }
    }
