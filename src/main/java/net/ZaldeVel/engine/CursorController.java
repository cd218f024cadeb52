/*
 * Decides whether the mouse cursor is visible by counting fire ticks since the last activity.
 * Input listeners call resetTimeout, which zeroes the counter and shows the cursor. fire hides the
 * cursor once the counter passes a timeout, unless the hide-mouse setting is off, the menu lock is
 * set or popups are open. setCursorState is the one place that swaps the engine's cursor through
 * the game host, so setGameHost must be called before any state change. When the screen saver
 * setting is on, a Robot jiggles the pointer every 500 ticks.
 */
package net.ZaldeVel.engine;

import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.cursors.plugins.JmeCursor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.PeriodicTrigger;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.CursorFactory;
import net.ZaldeVel.nifty.NiftyScreenController;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.util.ResourcePaths;

/**
 * Shows and hides the mouse cursor. Once shown, the cursor is hidden again after
 * {@code shortTimeout} ticks without activity, or after {@code longTimeout} ticks
 * while the radial menu is open at its top level.
 */
public final class CursorController
        extends PeriodicTrigger
        {
        /**
         * Hiding installs defaultCursor and showing as busy installs waitCursor; either stays null
         * if the constructor failed to load it.
         */
        private JmeCursor waitCursor, defaultCursor;
        private boolean cursorShown;

        /**
         * frameCounter counts fire ticks since the cursor was last shown or activity was reported.
         * shortTimeout applies while no radial menu is open, and longTimeout while the menu sits
         * at depth 0.
         */
        private int shortTimeout = 5, longTimeout = 15, frameCounter;

        private Robot robot = null;
        private static CursorController instance = null;
        private boolean menuLocked = false, robotMoving = false;
        private MainApp gameHost;

        public final void setGameHost(final MainApp g)
            {
            gameHost = g;
            }

        @SuppressWarnings("WeakerAccess")
        public static CursorController getInstance()
            {
            if (instance == null)
                {
                instance = new CursorController();
                }
            return instance;
            }

        private CursorController()
            {
            super(1000000000L);

            new Cursor(Cursor.DEFAULT_CURSOR);
            new Cursor(Cursor.WAIT_CURSOR);

            shortTimeout = 5;
            longTimeout = 15;

            robot = null;
            menuLocked = false;
            robotMoving = false;
            frameCounter = 0;
            cursorShown = false;
            robot = null;
            // The Robot is built only when the screen saver setting is on; if building fails it
            // stays null, and fire then skips the pointer jiggle.
            if (Settings.getInstance().isDeactivateScreenSaver())
                {
                try
                    {
                    robot = new Robot();
                    }
                catch (final Exception e)
                    {
                    ConsoleLog.getInstance().addLine("Can't build robot");
                    robot = null;
                    }
                }

            defaultCursor = null;
            try
                {
                // Any failure here leaves defaultCursor null, and setCursorState then installs
                // null on hiding.
                defaultCursor = new CursorFactory().createCursor();
                }
            catch (Exception e)
                {
                }
            waitCursor = null;
            try
                {
                // The locator is registered for this one load only and is removed again below with
                // the asset cache cleared, so later loads do not use this folder.
                ResourcePaths.getAssetManager().registerLocator(ResourcePaths.getMiscellaneousPath(), FileLocator.class);
                waitCursor = (JmeCursor) ResourcePaths.getAssetManager().loadAsset("waitcursor.ico");
                }
            catch (final Exception e)
                {
                ConsoleLog.getInstance().addLine("Can't find wait cursor");
                waitCursor = null;
                }
            try
                {
                ResourcePaths.getAssetManager().unregisterLocator(ResourcePaths.getMiscellaneousPath(), FileLocator.class);
                ((DesktopAssetManager) ResourcePaths.getAssetManager()).clearCache();
                }
            catch (final Exception e)
                {
                }
            }


        public final void register()
            {
            EventBus.getInstance().subscribe(this);
            }

        /**
         * Runs once per trigger period and always returns false. The counter grows before any
         * check, so it keeps counting even when hiding is turned off.
         */
        @Override
        public final boolean fire(final long now)
            {
            // Count ticks since the last activity
            frameCounter++;

            // Every 500 ticks, nudge the mouse to the screen centre
            if (frameCounter % 500 == 0 && robot != null)
                {
                // Example: on a 1920 by 1080 screen the pointer goes to 961,540 and back to
                // 960,540, a real move that leaves it centred. robotMoving is true only around
                // these two calls.
                try
                    {
                    robotMoving = true;
                    final Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
                    final int x = (int) (d.getWidth() / 2.0), y = (int) (d.getHeight() / 2.0);
                    robot.mouseMove(x + 1, y);
                    robot.mouseMove(x, y);
                    }
                catch (final Exception e)
                    {
                    }
                }

            robotMoving = false;

            if (!Settings.getInstance().isHideMouse())
                {
                return false;
                }

            // No changes while the menu lock is set
            if (menuLocked)
                {
                return false;
                }

            // Keep the cursor visible while popups are open
            if (PopupManager2.getInstance().hasOpenPopups())
                {
                // Forcing the shown state zeroes the counter on every tick, so idle time only
                // starts counting after the last popup closes.
                setCursorState(true, false, true);
                return false;
                }

            // Determine if cursor must be hidden
            if (cursorShown)
                {
                // Close the radial menu once it has been idle too long at its top level
                if (PopupMenu.getActiveDepth() >= 0)
                    {
                    // At depth 0 the radial menu is closed and the cursor hidden once the counter
                    // exceeds longTimeout, on tick 16 with 15. Deeper levels zero the counter, so
                    // a submenu never times out.
                    if (PopupMenu.getActiveDepth() == 0)
                        {
                        if (frameCounter > longTimeout)
                            {
                            NiftyScreenController.getInstance().closeMenu();
                            setCursorState(false, false, false);
                            }
                        }
                    else
                        frameCounter = 0;
                    }

                else if (frameCounter > shortTimeout)
                    {
                    // With no menu open (negative depth), the cursor is hidden on the sixth idle
                    // tick, when the counter first exceeds the shortTimeout of 5.
                    setCursorState(false, false, false);
                    }
                }
            return false;
            }

        /**
         * Applies a state only when it differs from the current one, or when busy or force is set.
         * Showing zeroes the counter, and hiding also resets the drag controller.
         */
        public final void setCursorState(final boolean shown, final boolean busy, final boolean force)
            {
            if (cursorShown != shown || busy || force)
                {
                cursorShown = shown;

                // Set new state depending on target state
                if (cursorShown)
                    {
                    frameCounter = 0;
                    if (busy)
                        {
                        gameHost.getEngine().getInputManager().setMouseCursor(waitCursor);
                        }
                    else
                        gameHost.getEngine().getInputManager().setMouseCursor(null);
                    }

                    // Hide
                else
                    {
                    gameHost.getEngine().getInputManager().setMouseCursor(defaultCursor);
                    DragController.getInstance().reset();
                    }
                }
            }

        // Shows the wait cursor when b is true; otherwise re-applies the current state.
        public final void setCursorVisible(final boolean b)
            {
            if (b)
                setCursorState(true, true, false);
            else
                setCursorState(cursorShown, false, true);
            }

        /**
         * Called by the cursor listener on each analog event. A hidden cursor is shown with force,
         * which zeroes the counter again.
         */
        public final void resetTimeout()
            {
            frameCounter = 0;

            // Hidden, need to show
            if (!cursorShown)
                {
                setCursorState(true, false, true);
                }
            }

        @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        public final boolean isRobotMoving()
            {
            return robotMoving;
            }

        /**
         * Shows the cursor and zeroes the counter whatever b is. While the lock is on, fire
         * returns before any hiding.
         */
        public final void setMenuLocked(final boolean b)
            {
            menuLocked = b;
            setCursorState(true, false, false);
            frameCounter = 0;
            }

        public final boolean isLocked()
            {
            return menuLocked;
            }
        }
