/*
 * Keeps one lazily created instance whose execute calls Simulator.setPauseFlags(false, true).
 * Calls arrive through TimedTask.runThrottled, whose 500-unit spacing is shared with every other
 * task.
 */
package net.ZaldeVel.engine;

/**
 * Timed task that sets the simulator's pause flags to (false, true).
 */
public final class MenuRefresher
        extends TimedTask
        {
        private static MenuRefresher instance = null;

        private MenuRefresher()
            {
            }

        public static MenuRefresher getInstance()
            {
            if (instance == null)
                {
                instance = new MenuRefresher();
                }
            return instance;
            }

        @Override
        public final void execute()
            {
            Simulator.setPauseFlags(false, true);
            }
        }
