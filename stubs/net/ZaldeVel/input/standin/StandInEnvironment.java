// Stand-in for JInput's controller enumeration: reports only the StandInController (the stand-in
// joystick), so calibration, assignment and flying by stick run without a device. Selected by
// -Dnet.ZaldeVel.input.environment=net.ZaldeVel.input.standin.StandInEnvironment (input.ControlCenter).
package net.ZaldeVel.input.standin;

import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;

public final class StandInEnvironment extends ControllerEnvironment {

    @Override
    public Controller[] getControllers() {
        return new Controller[] { StandInController.getInstance() };
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
