/*
 * Turns named key actions into camera, sun and key-binding calls through one else-if chain, where
 * the first matching branch wins. Presses and releases both arrive here. Shift presses are
 * remembered in a field and turn up and down into ground moves. Nothing is handled while a primary
 * popup is open or, in multiplayer, while the chat has focus.
 */
package net.ZaldeVel.engine;

import com.jme3.input.controls.ActionListener;

import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.chat.ChatController;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.keys.KeyBinding;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.nifty.PopupManager2;

/**
 * Dispatches key actions: shift state, zoom, camera yaw and pitch (or the airport heading in view
 * mode 2), shift-moves while on the ground, and other key bindings on release.
 */
final class KeyActionListener
        implements ActionListener
        {
        /**
         * Set by either shift key. A shift change that arrives while the popup or chat guard
         * returns early is not recorded, so the field keeps its last value.
         */
        private boolean shiftHeld;
        private Simulator owner;

        KeyActionListener(final Simulator s)
            {
            owner = s;
            shiftHeld = false;
            }

        @Override
        public final void onAction(final String name, final boolean p, final float tpf)
            {
            if (PopupManager2.getInstance().hasPrimaryPopups())
                {
                return;
                }
            if (MultiplayerManager.getInstance().isActive())
                {
                if (ChatController.getInstance().isFocused())
                    {
                    return;
                    }
                }

            // Shift releases end in this branch and never reach the key-binding lookup at the
            // bottom.
            if (name.equals("shiftl") || name.equals("shiftr"))
                {
                if (p)
                    {
                    shiftHeld = true;
                    }
                else
                    {
                    shiftHeld = false;
                    }
                }

            else if (name.equals("zoomin") && p)
                {
                CameraController.getInstance().setZoomingIn(true);
                }
            else if (name.equals("zoomout") && p)
                {
                CameraController.getInstance().setZoomingOut(true);
                }
            else if (name.equals("zoomin") && !p)
                {
                CameraController.getInstance().setZoomingIn(false);
                }
            else if (name.equals("zoomout") && !p)
                {
                CameraController.getInstance().setZoomingOut(false);
                }
            else if (name.equals("left") && p)
                {
                // In view mode 2 the arrows rotate the airport sun instead of the camera. Left and
                // right change the second argument by 0.1, up and down change the first by 0.03,
                // and updateAirport follows each change. Without an airport nothing happens.
                if (owner.viewMode != 2)
                    {
                    CameraController.getInstance().setYawInput(1);
                    }
                else if (owner.airport != null)
                    {
                    owner.airport.rotateSun(0, .1f);
                    owner.updateAirport();
                    }

                }
            else if (name.equals("right") && p)
                {
                if (owner.viewMode != 2)
                    {
                    CameraController.getInstance().setYawInput(-1);
                    }
                else if (owner.airport != null)
                    {
                    owner.airport.rotateSun(0, -.1f);
                    owner.updateAirport();
                    }
                }
            else if ((name.equals("left") || name.equals("right")) && !p)
                {
                // Releasing any arrow stops yaw or pitch, even in view mode 2. With shift held on
                // the ground, it also passes 0 to addMoveInput, clearing the move set by up or
                // down.
                CameraController.getInstance().setYawInput(0);
                if (shiftHeld && HeightMath.isOnGround())
                    {
                    CameraController.getInstance().addMoveInput(0);
                    }
                }
            else if ((name.equals("up") || name.equals("down")) && !p)
                {
                CameraController.getInstance().setPitchInput(0);
                if (shiftHeld && HeightMath.isOnGround())
                    {
                    CameraController.getInstance().addMoveInput(0);
                    }
                }
            else if (name.equals("up") && p)
                {
                // The shift ground move is checked before the view mode, so it wins in view mode 2
                // too. Up passes +150 and down passes -150 to addMoveInput.
                if (shiftHeld && HeightMath.isOnGround())
                    {
                    CameraController.getInstance().addMoveInput(+150);
                    }
                else if (owner.viewMode != 2)
                    {
                    CameraController.getInstance().setPitchInput(1);
                    }
                else if (owner.airport != null)
                    {
                    owner.airport.rotateSun(0.03f, 0);
                    owner.updateAirport();
                    }

                }
            else if (name.equals("down") && p)
                {
                if (shiftHeld && HeightMath.isOnGround())
                    {
                    CameraController.getInstance().addMoveInput(-150);
                    }
                else if (owner.viewMode != 2)
                    {
                    CameraController.getInstance().setPitchInput(-1);
                    }
                else if (owner.airport != null)
                    {
                    owner.airport.rotateSun(-.03f, 0);
                    owner.updateAirport();
                    }
                }
            else if (!p)
                {
                // Reached only for releases of names not matched above, that is every name other
                // than shift, zoom and the arrows; presses of such names are ignored. A name
                // without a binding gives null and is skipped.
                final KeyBinding kb = KeyBindingRegistry.getInstance().getBinding(name);
                if (kb != null)
                    {
                    kb.activate(1);
                    }
                }
            }
        }
