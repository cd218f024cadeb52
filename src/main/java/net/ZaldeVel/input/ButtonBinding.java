package net.ZaldeVel.input;

import net.ZaldeVel.support.BindingSet;

/**
 * A stick axis used as a button, e.g. a switch channel of a transmitter: it counts as pressed while
 * the axis is past half its range in the given direction. Like a real button it can be inverted
 * and fire a function (a KeyBindingRegistry id, -1 for none).
 */
public final class ButtonBinding {

    private String name;
    private int axis;
    private boolean positive;
    private boolean inverted = false;
    private int function = -1;

    public ButtonBinding(String name, int axis, boolean positive) {
        this.name = name;
        this.axis = axis;
        this.positive = positive;
    }

    public final boolean isPressed(BindingSet bindings) {
        float value = bindings.getComponent(axis).getPollData();
        return positive ? value > 0.5f : value < -0.5f;
    }

    public final int getAxis() {
        return axis;
    }

    public final boolean isPositive() {
        return positive;
    }

    public final boolean isInverted() {
        return inverted;
    }

    public final void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public final int getFunction() {
        return function;
    }

    public final void setFunction(int function) {
        this.function = function;
    }

    /**
     * For example "Z Axis +" for the positive half of the Z axis.
     */
    public final String getName() {
        return name + (positive ? " +" : " -");
    }
}
