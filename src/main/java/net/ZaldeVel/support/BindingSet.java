package net.ZaldeVel.support;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import com.jme3.input.KeyInput;

import net.ZaldeVel.craft.ControlCurve;
import net.ZaldeVel.craft.ControlMix;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.input.ButtonBinding;
import net.ZaldeVel.input.ControlCenter;
import net.ZaldeVel.input.calibration.AxisRange;
import net.ZaldeVel.keys.KeyBinding;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.ConfigStore;
import net.ZaldeVel.settings.JoystickSettings;
import net.java.games.input.Component;
import net.java.games.input.Controller;

/**
 * The active controller profile: the JInput controller with its axes (getComponent) and buttons
 * (getComponents), the calibration of each axis, which axis drives which stick channel (0
 * collective, 1 roll, 2 nick, 3 yaw) and whether it is reversed, the function of each button, the
 * axes used as buttons, and the key map (key code to KeyBindingRegistry id). A PollingThread calls
 * update() every 50 ms, which polls the controller, computes the four stick values into a
 * ControlState (the ColorChannels the flight model reads) and fires the functions of pressed
 * buttons. The profile is kept in JoystickSettings, and can be saved to and loaded from other files.
 */
public final class BindingSet {

    public static final int CHANNELS = 4;

    private Simulator app;
    private Controller controller = null;
    private Component[] axes = new Component[0];
    private Component[] buttons = new Component[0];
    private AxisRange[] ranges = new AxisRange[0];
    private int[] channelAxis = { 0, 1, 2, 3 };
    private boolean[] channelReversed = new boolean[CHANNELS];
    private String[] buttonNames = new String[0];
    private boolean[] buttonInverted = new boolean[0];
    private int[] buttonFunctions = new int[0];
    private boolean[] buttonDown = new boolean[0];
    private Vector buttonBindings = new Vector();
    private boolean[] bindingDown = new boolean[0];
    private HashMap keyMap = new HashMap();
    private ControlCurve[][] curves = new ControlCurve[3][CHANNELS];
    private ControlMix mix = null;
    private int subProfile = 0;
    private ControlState state = new ControlState();
    private String profile;
    private boolean modified = false;
    private PollingThread poller = null;

    /**
     * Reads the stored profile and key map, then lets ControlCenter enumerate the controllers,
     * which opens this profile on one of them.
     */
    public BindingSet(Simulator app) {
        this.app = app;
        JoystickSettings store = JoystickSettings.getInstance();
        profile = store.hasValue("ControllerName") ? store.readString("ControllerName", false, "") : null;
        if (!readKeys(store)) {
            setDefaultKeys();
        }
        ControlCenter.register(this);
        ControlCenter.initialize();
    }

    /**
     * Takes the controller named by the profile, else the first one, reads its stored calibration
     * when the profile was saved for it, and starts polling. Without a controller only the keys
     * work.
     */
    public final synchronized void open(Controller[] controllers) {
        close();
        controller = null;
        for (int i = 0; i < controllers.length; i++) {
            if (controllers[i].getName().equals(profile)) {
                controller = controllers[i];
            }
        }
        if (controller == null && controllers.length > 0) {
            controller = controllers[0];
        }
        Vector axisList = new Vector();
        Vector buttonList = new Vector();
        if (controller != null) {
            Component[] all = controller.getComponents();
            for (int i = 0; i < all.length; i++) {
                if (all[i].getIdentifier() instanceof Component.Identifier.Axis && all[i].isAnalog()) {
                    axisList.add(all[i]);
                } else if (all[i].getIdentifier() instanceof Component.Identifier.Button) {
                    buttonList.add(all[i]);
                }
            }
        }
        axes = (Component[]) axisList.toArray(new Component[axisList.size()]);
        buttons = (Component[]) buttonList.toArray(new Component[buttonList.size()]);
        ranges = new AxisRange[axes.length];
        for (int i = 0; i < axes.length; i++) {
            ranges[i] = new AxisRange(axes[i].getName());
        }
        buttonNames = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            buttonNames[i] = buttons[i].getName();
        }
        buttonInverted = new boolean[buttons.length];
        buttonFunctions = new int[buttons.length];
        buttonDown = new boolean[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            buttonFunctions[i] = -1;
        }
        // The axes beyond the four stick channels (switches, sliders) serve as buttons, one per
        // direction.
        buttonBindings = new Vector();
        for (int i = CHANNELS; i < axes.length; i++) {
            buttonBindings.add(new ButtonBinding(axes[i].getName(), i, true));
            buttonBindings.add(new ButtonBinding(axes[i].getName(), i, false));
        }
        bindingDown = new boolean[buttonBindings.size()];
        for (int c = 0; c < CHANNELS; c++) {
            channelAxis[c] = c;
            channelReversed[c] = false;
        }
        if (controller != null) {
            if (controller.getName().equals(profile)) {
                readController(JoystickSettings.getInstance());
            } else {
                // A new controller starts uncalibrated and is saved under its name on quit.
                profile = controller.getName();
                modified = true;
            }
            poller = new PollingThread(this);
            poller.setDaemon(true);
            poller.start();
        }
    }

    /**
     * Stops polling; the profile stays.
     */
    public final synchronized void close() {
        if (poller != null) {
            poller.requestStop(true);
            poller = null;
        }
    }

    /**
     * Polls the controller, computes the four stick values and fires the functions of buttons
     * just pressed.
     */
    public final synchronized void update() {
        if (controller == null) {
            return;
        }
        controller.poll();
        float[] values = new float[CHANNELS];
        for (int c = 0; c < CHANNELS; c++) {
            values[c] = getChannelValue(c);
        }
        if (mix != null) {
            mix.apply(values);
        }
        // ControlState keeps green for collective writes, blue for roll, red for nick and alpha
        // for yaw.
        state.setGreen(values[0]);
        state.setBlue(values[1]);
        state.setRed(values[2]);
        state.setAlpha(values[3]);
        for (int i = 0; i < buttons.length; i++) {
            boolean down = (buttons[i].getPollData() != 0.0f) ^ buttonInverted[i];
            if (down && !buttonDown[i]) {
                fire(buttonFunctions[i]);
            }
            buttonDown[i] = down;
        }
        for (int i = 0; i < buttonBindings.size(); i++) {
            ButtonBinding binding = (ButtonBinding) buttonBindings.get(i);
            boolean down = binding.isPressed(this) ^ binding.isInverted();
            if (down && !bindingDown[i]) {
                fire(binding.getFunction());
            }
            bindingDown[i] = down;
        }
    }

    /**
     * The calibrated value of a stick channel in -1..1, reversed and shaped by the curve of the
     * current sub profile; 0 when its axis does not exist.
     */
    private float getChannelValue(int channel) {
        int axis = channelAxis[channel];
        if (axis < 0 || axis >= axes.length) {
            return 0.0f;
        }
        float value = AxisScaler.scale(axes[axis].getPollData(), ranges[axis].getLowAdjust(), ranges[axis].getHighAdjust(), ranges[axis].getCenter());
        value = Math.max(-1.0f, Math.min(1.0f, value));
        if (channelReversed[channel]) {
            value = -value;
        }
        if (curves[subProfile][channel] != null) {
            value = curves[subProfile][channel].apply(value);
        }
        return value;
    }

    /**
     * Like a key release, the function runs on the render thread, and not while a popup is open.
     */
    private void fire(int function) {
        final KeyBinding binding = KeyBindingRegistry.getInstance().getBindingById(function);
        if (binding == null) {
            return;
        }
        app.enqueue(new Runnable() {
            @Override
            public void run() {
                if (!PopupManager2.getInstance().hasPrimaryPopups()) {
                    binding.activate(1);
                }
            }
        });
    }

    private void setDefaultKeys() {
        keyMap.clear();
        setDefaultKey(KeyInput.KEY_R, "resetHelicopter");
        setDefaultKey(KeyInput.KEY_N, "resetScene");
        setDefaultKey(KeyInput.KEY_A, "airportSelection");
        setDefaultKey(KeyInput.KEY_H, "helicopterSelection");
        setDefaultKey(KeyInput.KEY_S, "sceneSelection");
        setDefaultKey(KeyInput.KEY_U, "utilitySelection");
        setDefaultKey(KeyInput.KEY_L, "loadFlight");
        setDefaultKey(KeyInput.KEY_M, "slowMotionMenu");
        setDefaultKey(KeyInput.KEY_F, "toggleFullscreen");
        setDefaultKey(KeyInput.KEY_E, "startEngine");
    }

    private void setDefaultKey(int keyCode, String actionName) {
        int id = KeyBindingRegistry.getInstance().getActionId(actionName);
        if (id >= 0) {
            keyMap.put(Integer.valueOf(keyCode), Integer.valueOf(id));
        }
    }

    /**
     * Reads "code,id,code,id..." from Keys.
     *
     * @return false when the store has no key map
     */
    private boolean readKeys(ConfigStore store) {
        if (!store.hasValue("Keys")) {
            return false;
        }
        int[] pairs = store.readIntArray("Keys", ", ");
        if (pairs == null) {
            return false;
        }
        keyMap.clear();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            keyMap.put(Integer.valueOf(pairs[i]), Integer.valueOf(pairs[i + 1]));
        }
        return true;
    }

    private void readController(ConfigStore store) {
        for (int i = 0; i < ranges.length; i++) {
            ranges[i].setCenter(store.readFloat("Axis" + i + "Center", false, 0.0f));
            ranges[i].setLowAdjust(store.readFloat("Axis" + i + "Low", false, 1.0f));
            ranges[i].setHighAdjust(store.readFloat("Axis" + i + "High", false, 1.0f));
        }
        for (int c = 0; c < CHANNELS; c++) {
            channelAxis[c] = store.readInt("Channel" + c + "Axis", false, c);
            channelReversed[c] = store.readBoolean("Channel" + c + "Reversed", false);
        }
        for (int i = 0; i < buttons.length; i++) {
            buttonFunctions[i] = store.readInt("Button" + i + "Function", false, -1);
            buttonInverted[i] = store.readBoolean("Button" + i + "Inverted", false);
        }
        for (int i = 0; i < buttonBindings.size(); i++) {
            ((ButtonBinding) buttonBindings.get(i)).setFunction(store.readInt("Extra" + i + "Function", false, -1));
            ((ButtonBinding) buttonBindings.get(i)).setInverted(store.readBoolean("Extra" + i + "Inverted", false));
        }
    }

    private void writeTo(ConfigStore store) {
        StringBuilder keys = new StringBuilder();
        for (Iterator it = keyMap.keySet().iterator(); it.hasNext();) {
            Object keyCode = it.next();
            if (keys.length() > 0) {
                keys.append(',');
            }
            keys.append(keyCode).append(',').append(keyMap.get(keyCode));
        }
        store.setValue("Keys", keys.toString());
        if (controller == null) {
            return;
        }
        store.setValue("ControllerName", controller.getName());
        for (int i = 0; i < ranges.length; i++) {
            store.setValue("Axis" + i + "Center", String.valueOf(ranges[i].getCenter()));
            store.setValue("Axis" + i + "Low", String.valueOf(ranges[i].getLowAdjust()));
            store.setValue("Axis" + i + "High", String.valueOf(ranges[i].getHighAdjust()));
        }
        for (int c = 0; c < CHANNELS; c++) {
            store.setValue("Channel" + c + "Axis", String.valueOf(channelAxis[c]));
            store.setBoolean("Channel" + c + "Reversed", channelReversed[c]);
        }
        for (int i = 0; i < buttons.length; i++) {
            store.setValue("Button" + i + "Function", String.valueOf(buttonFunctions[i]));
            store.setBoolean("Button" + i + "Inverted", buttonInverted[i]);
        }
        for (int i = 0; i < buttonBindings.size(); i++) {
            store.setValue("Extra" + i + "Function", String.valueOf(((ButtonBinding) buttonBindings.get(i)).getFunction()));
            store.setBoolean("Extra" + i + "Inverted", ((ButtonBinding) buttonBindings.get(i)).isInverted());
        }
    }

    /**
     * Stores the profile in JoystickSettings and writes its file.
     */
    public final synchronized void save() {
        writeTo(JoystickSettings.getInstance());
        JoystickSettings.getInstance().save();
        if (controller != null) {
            profile = controller.getName();
        }
        modified = false;
    }

    /**
     * Writes the profile to a controller configuration file.
     */
    public final synchronized void save(String path) {
        ConfigStore store = new ConfigStore(path);
        writeTo(store);
        store.save();
    }

    /**
     * Reads a controller configuration file written by save(String); the calibration is taken
     * when the file was made for a controller with as many axes and buttons.
     */
    public final synchronized void load(String path) {
        ConfigStore store = new ConfigStore(path);
        readKeys(store);
        if (controller != null) {
            readController(store);
        }
        modified = true;
    }

    /**
     * @return the name of the controller the stored profile is for, or null without one
     */
    public final String getProfile() {
        return profile;
    }

    /**
     * Opens the profile on controller number index of ControlCenter.
     */
    public final void setProfile(int index) {
        Controller[] controllers = ControlCenter.getControllers();
        if (index >= 0 && index < controllers.length) {
            profile = controllers[index].getName();
            open(controllers);
        }
    }

    /**
     * Selects the curve set: 0 normal, 1 and 2 the idle-ups.
     */
    public final void setSubProfile(int subProfile) {
        this.subProfile = subProfile;
    }

    public final int getSubProfile() {
        return subProfile;
    }

    public final void applyCurve(ControlCurve curve) {
        curves[subProfile][curve.getChannel()] = curve;
    }

    public final void applyMix(ControlMix mix) {
        this.mix = mix;
    }

    public final boolean isModified() {
        return modified;
    }

    public final void setModified(boolean modified) {
        this.modified = modified;
    }

    /**
     * Key code to binding id; KeyboardPopup edits this map in place.
     */
    public final HashMap getKeyMap() {
        return keyMap;
    }

    public final HashMap getKeyBindings() {
        return keyMap;
    }

    /**
     * What PollingThread updates.
     */
    public final BindingSet getControls() {
        return this;
    }

    /**
     * The four stick values as the ColorChannels the flight model reads (AbstractBody.setColor).
     */
    public final ControlState getControlState() {
        return state;
    }

    public final Controller getController() {
        return controller;
    }

    /**
     * The buttons of the controller.
     */
    public final Component[] getComponents() {
        return buttons;
    }

    /**
     * Axis number index of the controller.
     */
    public final Component getComponent(int index) {
        return axes[index];
    }

    public final int getAxisCount() {
        return axes.length;
    }

    /**
     * The live calibration of each axis, in axis order.
     */
    public final AxisRange[] getAxisRanges() {
        return ranges;
    }

    /**
     * Takes over the calibration values of ranges, axis by axis.
     */
    public final void setAxisRanges(AxisRange[] newRanges) {
        for (int i = 0; i < ranges.length && i < newRanges.length; i++) {
            ranges[i].set(newRanges[i]);
        }
        modified = true;
    }

    /**
     * Lets axis drive a stick channel (0 collective, 1 roll, 2 nick, 3 yaw).
     */
    public final void setChannel(int channel, int axis, boolean reversed) {
        channelAxis[channel] = axis;
        channelReversed[channel] = reversed;
        modified = true;
    }

    public final int getChannelAxis(int channel) {
        return channelAxis[channel];
    }

    public final boolean isChannelReversed(int channel) {
        return channelReversed[channel];
    }

    public final String[] getButtonNames() {
        return buttonNames;
    }

    /**
     * Per button; ButtonAssignmentPopup writes into this array.
     */
    public final boolean[] getButtonInverted() {
        return buttonInverted;
    }

    /**
     * The function id of each button, -1 for none; ButtonAssignmentPopup writes into this array.
     */
    public final int[] getButtonFunctions() {
        return buttonFunctions;
    }

    /**
     * The axes used as buttons (ButtonBinding).
     */
    public final Vector getButtonBindings() {
        return buttonBindings;
    }

    // The four stick values in the order of the status message and the recorder: collective
    // pitch, nick, roll, yaw.

    /** Collective, -1..1. */
    public final float getCollective() {
        return state.getAlpha();
    }

    /** Nick, -1..1. */
    public final float getNick() {
        return state.getRed();
    }

    /** Roll, -1..1. */
    public final float getRoll() {
        return state.getBlue();
    }

    /** Yaw, -1..1. */
    public final float getYaw() {
        return state.getGreen();
    }
}
