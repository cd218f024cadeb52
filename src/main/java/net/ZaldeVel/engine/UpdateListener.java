package net.ZaldeVel.engine;

import net.ZaldeVel.craft.Helicopter2;

/**
 * Notified by {@link SceneSelector} when the selected helicopter changes.
 */
public interface UpdateListener
        {
        /**
         * The argument can be null when no helicopter is available.
         */
        void onSceneChanged(Helicopter2 r);
        }
