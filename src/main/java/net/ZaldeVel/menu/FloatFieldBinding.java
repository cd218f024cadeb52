/*
 * Exposes the application's ambientVolume field as a FloatValue, reading and writing it directly
 * with no range check or conversion.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

final class FloatFieldBinding implements FloatValue {
    private MainApp app;

    FloatFieldBinding(MainApp _app) {
        this.app = _app;
    }

    @Override
    public final void setValue(final float value) {
        app.ambientVolume = value;
    }

    @Override
    public final float getValue() {
        return app.ambientVolume;
    }
}
