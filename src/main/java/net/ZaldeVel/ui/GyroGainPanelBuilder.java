/*
 * Builds a right-aligned panel 30% wide that centers one positive-number field, created with the
 * string "idleUpARGyroGain" and the format "0".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class GyroGainPanelBuilder extends PanelBuilder {
    GyroGainPanelBuilder(final RowPanelWithChild rowPanelWithChild) {
        this.childLayoutCenter();
        this.alignRight();
        this.width("30%");
        final String s = "idleUpARGyroGain";
        final String format = "0";
        this.control(new PositiveNumberFieldBuilder3(this, s, format));
    }
}
