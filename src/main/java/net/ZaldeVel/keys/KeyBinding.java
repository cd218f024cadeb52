package net.ZaldeVel.keys;

import net.ZaldeVel.localization.Translations;

/**
 * One action a key or a controller button can fire. The action name is the jME mapping name and
 * the bundle key of its text; the id is what the key map stores.
 */
public final class KeyBinding {

    private int id;
    private String actionName;
    private Runnable action;

    KeyBinding(int id, String actionName, Runnable action) {
        this.id = id;
        this.actionName = actionName;
        this.action = action;
    }

    public final int getId() {
        return id;
    }

    public final String getActionName() {
        return actionName;
    }

    /**
     * The translated text of the action.
     */
    public final String getName() {
        return Translations.getInstance().getBundle().getString(actionName);
    }

    /**
     * Runs the action for a positive value; 0 or less (a release) does nothing.
     */
    public final void activate(int value) {
        if (value > 0) {
            action.run();
        }
    }
}
