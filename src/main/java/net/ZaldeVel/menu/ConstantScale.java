/*
 * Supplies a FloatValue fixed at 1.0: writes are discarded and every read returns 1.0.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

public final class ConstantScale implements FloatValue {
    ConstantScale(MainApp __app) {
    }

    @Override
    public final void setValue(final float value) {
    }

    @Override
    public final float getValue() {
        return 1.0F;
    }
}
