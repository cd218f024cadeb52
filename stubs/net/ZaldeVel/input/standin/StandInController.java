// Stand-in joystick device (no hardware): a JInput stick with five axes (X, Y, RX, RY, slider) and
// four buttons whose values a try or a test sets with setAxis/setButton. StandInEnvironment hands it
// out; start with -Dnet.ZaldeVel.input.environment=net.ZaldeVel.input.standin.StandInEnvironment.
package net.ZaldeVel.input.standin;

import net.java.games.input.AbstractComponent;
import net.java.games.input.AbstractController;
import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.java.games.input.Event;
import net.java.games.input.Rumbler;

public final class StandInController extends AbstractController {

    public static final String NAME = "Stand-in stick";

    private static StandInController instance;

    private static final Component.Identifier[] AXES = { Component.Identifier.Axis.X, Component.Identifier.Axis.Y,
        Component.Identifier.Axis.RX, Component.Identifier.Axis.RY, Component.Identifier.Axis.SLIDER };
    private static final Component.Identifier[] BUTTONS = { Component.Identifier.Button._0, Component.Identifier.Button._1,
        Component.Identifier.Button._2, Component.Identifier.Button._3 };

    /**
     * One axis or button; poll() returns the value last set.
     */
    static final class Part extends AbstractComponent {
        private final boolean analog;
        private volatile float value = 0.0f;

        Part(String name, Component.Identifier id, boolean analog) {
            super(name, id);
            this.analog = analog;
        }

        @Override
        protected float poll() {
            return value;
        }

        @Override
        public boolean isRelative() {
            return false;
        }

        @Override
        public boolean isAnalog() {
            return analog;
        }
    }

    private StandInController() {
        super(NAME, createParts(), new Controller[0], new Rumbler[0]);
    }

    private static Component[] createParts() {
        Component[] parts = new Component[AXES.length + BUTTONS.length];
        for (int i = 0; i < AXES.length; i++) {
            parts[i] = new Part(AXES[i].getName(), AXES[i], true);
        }
        for (int i = 0; i < BUTTONS.length; i++) {
            parts[AXES.length + i] = new Part("Button " + i, BUTTONS[i], false);
        }
        return parts;
    }

    public static synchronized StandInController getInstance() {
        if (instance == null) {
            instance = new StandInController();
        }
        return instance;
    }

    public static int getAxisCount() {
        return AXES.length;
    }

    public static int getButtonCount() {
        return BUTTONS.length;
    }

    /**
     * Sets axis index (0 X, 1 Y, 2 RX, 3 RY, 4 slider) to value, -1..1; read on the next poll.
     */
    public final void setAxis(int index, float value) {
        ((Part) getComponents()[index]).value = value;
    }

    public final void setButton(int index, boolean pressed) {
        ((Part) getComponents()[AXES.length + index]).value = pressed ? 1.0f : 0.0f;
    }

    @Override
    public Controller.Type getType() {
        return Controller.Type.STICK;
    }

    @Override
    protected boolean getNextDeviceEvent(Event event) {
        return false;
    }
}
