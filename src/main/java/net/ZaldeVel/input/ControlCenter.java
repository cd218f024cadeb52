package net.ZaldeVel.input;

import java.util.Vector;

import net.ZaldeVel.support.BindingSet;
import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;

/**
 * Enumerates the JInput sticks, gamepads and wheels and opens the active BindingSet on them. The
 * system property net.ZaldeVel.input.environment may name another ControllerEnvironment class to
 * enumerate instead of JInput's default one (e.g. the stand-in joystick under stubs/).
 */
public final class ControlCenter {

    public static final String ENVIRONMENT_PROPERTY = "net.ZaldeVel.input.environment";

    private static Controller[] controllers = new Controller[0];
    private static BindingSet bindings = null;

    public static void register(BindingSet activeBindings) {
        bindings = activeBindings;
    }

    /**
     * Enumerates the controllers and opens the active bindings on them.
     */
    public static void initialize() {
        Controller[] all = getEnvironment().getControllers();
        Vector found = new Vector();
        for (int i = 0; i < all.length; i++) {
            if (all[i].getType() == Controller.Type.STICK || all[i].getType() == Controller.Type.GAMEPAD || all[i].getType() == Controller.Type.WHEEL) {
                found.add(all[i]);
            }
        }
        controllers = (Controller[]) found.toArray(new Controller[found.size()]);
        if (bindings != null) {
            bindings.open(controllers);
        }
    }

    /**
     * Stops polling the controller until the next initialize.
     */
    public static void shutdown() {
        if (bindings != null) {
            bindings.close();
        }
    }

    public static Controller[] getControllers() {
        return controllers;
    }

    private static ControllerEnvironment getEnvironment() {
        String name = System.getProperty(ENVIRONMENT_PROPERTY);
        if (name != null) {
            try {
                return (ControllerEnvironment) Class.forName(name).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ControllerEnvironment.getDefaultEnvironment();
    }
}
