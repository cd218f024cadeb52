/*
 * Keeps one lazily created instance whose execute forwards to the video controller's playback
 * update. Whether a given call reaches execute is decided by the shared throttle in
 * TimedTask.runThrottled.
 */
package net.ZaldeVel.engine;

import net.ZaldeVel.playback.VideoController;

/**
 * Timed task that updates the video playback.
 */
public final class AutoSaver
        extends TimedTask
        {
        private static AutoSaver instance = null;

        private AutoSaver()
            {
            }

        public static AutoSaver getInstance()
            {
            if (instance == null)
                {
                instance = new AutoSaver();
                }
            return instance;
            }

        @Override
        public final void execute()
            {
            VideoController.getInstance().updatePlayback();
            }
        }
