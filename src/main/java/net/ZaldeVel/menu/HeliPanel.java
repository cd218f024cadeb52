package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

/**
 * Exposes MainApp's saturation as a FloatValue: the size of the altimeter, persisted as
 * HudAltSize. Reads and writes go directly to that field.
 */
final class HeliPanel implements FloatValue {
    private MainApp app;

    HeliPanel(MainApp _app) {
        this.app = _app;
    }

    @Override
    public final void setValue(final float value) {
        app.saturation = value;
    }

    @Override
    public final float getValue() {
        return app.saturation;
    }
}
