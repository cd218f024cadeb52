package net.ZaldeVel.engine;

import net.ZaldeVel.display.PauseLabel;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.sound.SoundDriver;

/** Pausable state that mutes sound effects while enabled and shows its state on an on-screen label. */
public final class PlaybackControl
        extends PausableState
        {
        private PauseLabel selector;
        private static PlaybackControl instance;

        /**
         * Created on the first getInstance call, which needs the MainApp engine to exist already
         * for the label.
         */
        private PlaybackControl()
            {
            super();
            selector = new PauseLabel(MainApp.getInstance().getEngine());
            }

        public static PlaybackControl getInstance()
            {
            if (instance == null)
                instance = new PlaybackControl();
            return instance;
            }

        @Override
        public final void flushDeferred()
            {
            if (paused)
                return;
            if (deferred)
                {
                // Base setter only; the label is refreshed explicitly below
                super.setEnabled(false);
                // The base setter skips this class's muting, so sound effects are unmuted here
                // explicitly.
                SoundDriver.getInstance().setSfxMuted(false);
                syncSelector();
                deferred = false;
                }
            }

        @Override
        public final void toggle()
            {
            if (paused)
                return;
            setEnabled(!enabled);
            deferred = false;
            }

        /**
         * Unlike the base version, this returns early while paused, so the deferred flag is left
         * as it was.
         */
        @Override
        public final void scheduleSwitch(int modifierDown)
            {
            if (paused)
                return;
            setEnabled(true);
            if (modifierDown == 0)
                deferred = true;
            else
                deferred = false;
            }

        @Override
        public final void disable()
            {
            if (paused)
                return;
            setEnabled(false);
            deferred = false;
            }

        /**
         * Every change, including those from pause and unpause, mutes sound effects while enabled
         * and then refreshes the label.
         */
        @Override
        protected final void setEnabled(boolean b)
            {
            super.setEnabled(b);
            SoundDriver.getInstance().setSfxMuted(enabled);
            syncSelector();
            }

        /** Pauses before a dialog or a load; the popup close or the caller's unpause ends it. */
        public final void suspend()
            {
            pause();
            }

        /** The speed the simulation runs at: 0 while this state is on, 1 otherwise. */
        public final float getSpeed()
            {
            return enabled ? 0.0f : 1.0f;
            }

        /**
         * Does nothing while paused, so the label keeps its state until unpause clears paused and
         * calls setEnabled again.
         */
        public final void syncSelector()
            {
            if (paused)
                return;
            if (!enabled)
                {
                selector.setPaused(false);
                }
            else
                {
                selector.setPaused(true);
                }
            }
        }
