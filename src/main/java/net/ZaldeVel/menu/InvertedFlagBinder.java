/*
 * Stores the inverse of a toggle in confirmOnQuit: switching on clears it and switching off sets
 * it.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.nifty.BooleanCallback;

final class InvertedFlagBinder implements BooleanCallback {
    private MainApp app;

    InvertedFlagBinder(MainApp _app) {
        this.app = _app;
    }

    @Override
    public final void onToggled(boolean newValue) {
        app.confirmOnQuit = !newValue;
    }
}
