package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

/**
 * Exposes MainApp's contrast as a FloatValue: the size of the detail display, persisted as
 * HudDetailSize. Reads and writes go directly to that field.
 */
final class FlightPanel implements FloatValue {
    private MainApp app;

    FlightPanel(MainApp _app) {
        this.app = _app;
    }

    @Override
    public final void setValue(final float value) {
        app.contrast = value;
    }

    @Override
    public final float getValue() {
        return app.contrast;
    }
}
