package net.ZaldeVel.engine;

import com.jme3.input.controls.AnalogListener;

import net.ZaldeVel.display.DragController;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.PopupMenu;

/**
 * Analog listener that passes the cursor position to the {@link DragController} when no submenu
 * or popup is open, and resets the cursor-visibility timeout on every event.
 */
final class CursorAnalogListener
        implements AnalogListener
        {
        private Simulator owner;

        CursorAnalogListener(final Simulator s)
            {
            owner = s;
            }

        /**
         * Dragging is skipped while a submenu (depth above 0) or any popup is open. Every event
         * still counts as activity and keeps the cursor visible.
         */
        @Override
        public final void onAnalog(final String name, final float intensity, final float tpf)
            {
            if (PopupMenu.getActiveDepth() > 0)
                {
                }
            else if (PopupManager2.getInstance().hasOpenPopups())
                {
                }
            else
                {
                DragController.getInstance().drag(owner.getInputManager().getCursorPosition().getX(), owner.getInputManager().getCursorPosition().getY());
                }

            CursorController.getInstance().resetTimeout();
            }
        }
