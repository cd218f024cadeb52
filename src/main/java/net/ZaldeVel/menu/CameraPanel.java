package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

/**
 * Exposes MainApp's brightness as a FloatValue: the size of the stick display, persisted as
 * HudStickSize. Reads and writes go directly to that field.
 */
final class CameraPanel implements FloatValue {
    private MainApp app;

    CameraPanel(MainApp _app) {
        this.app = _app;
    }

    @Override
    public final void setValue(final float value) {
        app.brightness = value;
    }

    @Override
    public final float getValue() {
        return app.brightness;
    }
}
