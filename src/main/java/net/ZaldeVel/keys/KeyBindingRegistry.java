package net.ZaldeVel.keys;

import java.util.ArrayList;
import java.util.List;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.menu.MenuActions;

/**
 * The actions keys and controller buttons fire. Binding ids index getActionNames() offset by one
 * (entry 0 is unused), and the same list serves as the button functions, where dropdown entry 0
 * means no function.
 */
public final class KeyBindingRegistry {

    private static KeyBindingRegistry instance;

    private List bindings = new ArrayList();
    private String[] actionNames = new String[] { "" };

    public static KeyBindingRegistry getInstance() {
        if (instance == null) {
            instance = new KeyBindingRegistry();
        }
        return instance;
    }

    /**
     * Builds the actions against the simulator; a second call rebuilds them.
     */
    public final void register(final Simulator app) {
        bindings.clear();
        add("resetHelicopter", new Runnable() {
            public void run() { app.resetHelicopter(); }
        });
        add("resetScene", new Runnable() {
            public void run() { MenuActions.getInstance().resetScene(); }
        });
        add("airportSelection", new Runnable() {
            public void run() { MenuActions.getInstance().showAirportSelection(); }
        });
        add("helicopterSelection", new Runnable() {
            public void run() { MenuActions.getInstance().showHelicopterSelection(); }
        });
        add("sceneSelection", new Runnable() {
            public void run() { MenuActions.getInstance().showSceneSelection(); }
        });
        add("utilitySelection", new Runnable() {
            public void run() { MenuActions.getInstance().showUtilitySelection(); }
        });
        add("loadFlight", new Runnable() {
            public void run() { MenuActions.getInstance().showFlightSelection(); }
        });
        add("slowMotionMenu", new Runnable() {
            public void run() { MenuActions.getInstance().toggleSlowMotion(); }
        });
        add("toggleFullscreen", new Runnable() {
            public void run() { app.toggleFullscreen(); }
        });
        add("startEngine", new Runnable() {
            public void run() { app.startEngines(); }
        });
        actionNames = new String[bindings.size() + 1];
        actionNames[0] = "";
        for (int i = 0; i < bindings.size(); i++) {
            actionNames[((KeyBinding) bindings.get(i)).getId() + 1] = ((KeyBinding) bindings.get(i)).getActionName();
        }
    }

    private void add(String actionName, Runnable action) {
        bindings.add(new KeyBinding(bindings.size(), actionName, action));
    }

    /**
     * Entry id + 1 is the action name of binding id; entry 0 is unused.
     */
    public final String[] getActionNames() {
        return actionNames;
    }

    /**
     * @return the binding id of the action, or -1 for an unknown name
     */
    public final int getActionId(String actionName) {
        for (int i = 1; i < actionNames.length; i++) {
            if (actionNames[i].equals(actionName)) {
                return i - 1;
            }
        }
        return -1;
    }

    /**
     * @return the binding of the action name, or null
     */
    public final KeyBinding getBinding(String actionName) {
        int id = getActionId(actionName);
        if (id < 0) {
            return null;
        }
        return (KeyBinding) bindings.get(indexOfBinding(id));
    }

    /**
     * @return the binding of the id, or null
     */
    public final KeyBinding getBindingById(int id) {
        int index = indexOfBinding(id);
        if (index < 0) {
            return null;
        }
        return (KeyBinding) bindings.get(index);
    }

    public final List getBindings() {
        return bindings;
    }

    public final int getBindingId(int index) {
        return ((KeyBinding) bindings.get(index)).getId();
    }

    /**
     * @return the list index of binding id, or -1
     */
    public final int indexOfBinding(int id) {
        for (int i = 0; i < bindings.size(); i++) {
            if (((KeyBinding) bindings.get(i)).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Entry 0 is "no function"; entry i + 1 is the function at index i.
     */
    public final String[] getFunctionNames() {
        String[] names = new String[bindings.size() + 1];
        names[0] = "-";
        for (int i = 0; i < bindings.size(); i++) {
            names[i + 1] = ((KeyBinding) bindings.get(i)).getName();
        }
        return names;
    }

    /**
     * @return the function id at index, or -1 (no function) for an index outside the list
     */
    public final int functionAt(int index) {
        if (index < 0 || index >= bindings.size()) {
            return -1;
        }
        return getBindingId(index);
    }

    /**
     * @return the index of function id, or -1 for no function
     */
    public final int indexOfFunction(int id) {
        return indexOfBinding(id);
    }
}
