package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

/**
 * Exposes MainApp's gamma as a FloatValue: the size of the variometer, persisted as HudVarioSize.
 * Reads and writes go directly to that field.
 */
final class WeatherPanel implements FloatValue {
    private MainApp app;

    WeatherPanel(MainApp _app) {
        this.app = _app;
    }

    @Override
    public final void setValue(final float value) {
        app.gamma = value;
    }

    @Override
    public final float getValue() {
        return app.gamma;
    }
}
