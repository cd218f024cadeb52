/*
 * Tracks an on/off flag. pause saves the current value and forces the flag on, and unpause
 * restores the saved value, so changes made while paused are dropped. While paused, toggle,
 * disable and flushDeferred return at once. Subclasses react to changes by overriding setEnabled.
 */
package net.ZaldeVel.engine;

/**
 * Base for on/off states that can be paused. While paused the state is forced on and the
 * previous value is restored on unpause. A deferred switch is turned off again by
 * {@link #flushDeferred()}.
 */
public abstract class PausableState
        {
        protected boolean enabled = false;
        private boolean savedState;
        protected boolean paused = false;
        protected boolean deferred = false;

        protected PausableState()
            {
            }

        public void toggle()
            {
            if (paused)
                return;
            setEnabled(!enabled);
            deferred = false;
            }

        /**
         * A modifierDown of 0 turns the state on only until the next flushDeferred, which turns it
         * off again; any other value leaves it on. The deferred flag is updated even while paused.
         */
        public void scheduleSwitch(int modifierDown)
            {
            if (!paused)
                setEnabled(true);
            if (modifierDown == 0)
                deferred = true;
            else
                deferred = false;
            }

        public void disable()
            {
            if (paused)
                return;
            setEnabled(false);
            deferred = false;
            }

        public void flushDeferred()
            {
            if (paused)
                return;
            if (deferred)
                {
                setEnabled(false);
                deferred = false;
                }
            }

        public final void pause()
            {
            if (paused)
                return;
            // Example: with the flag off, pause turns it on and unpause turns it off again.
            savedState = enabled;
            paused = true;
            setEnabled(true);
            }

        public final void unpause()
            {
            if (!paused)
                return;
            paused = false;
            setEnabled(savedState);
            }

        public final boolean isEnabled()
            {
            return enabled;
            }

        protected void setEnabled(boolean b)
            {
            enabled = b;
            }
        }
