package net.ZaldeVel.engine;

import java.util.Vector;

import net.ZaldeVel.craft.Helicopter2;

/**
 * Holds the current helicopter and passes it on to every registered {@link SceneListener}
 * whenever it is set.
 */
public final class SceneNotifier
        {
        private static SceneNotifier instance = null;

        private Helicopter2 currentScene;
        /**
         * Raw Vector of SceneListener. A listener added twice is notified twice.
         */
        private Vector listeners = new Vector();

        private SceneNotifier()
            {
            currentScene = null;
            }

        public static SceneNotifier getInstance()
            {
            if (instance == null)
                {
                instance = new SceneNotifier();
                }
            return instance;
            }


        public final void addListener(final UpdateListener l)
            {
            listeners.add(l);
            }

        public final void removeListener(final UpdateListener l)
            {
            listeners.remove(l);
            }

        /** The craft last passed to setScene, or null. */
        public final Helicopter2 getScene()
            {
            return currentScene;
            }

        /**
         * Stores the value even when it is null and notifies listeners in registration order.
         * size() is read on each pass, so a listener added during notification is also called.
         */
        public final void setScene(final Helicopter2 scene)
            {
            currentScene = scene;
            for (int i = 0; i < listeners.size(); i++)
                {
                ((UpdateListener) listeners.get(i)).onSceneChanged(currentScene);
                }
            }
        }
