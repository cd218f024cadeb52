/*
 * Builds a right-aligned, 30%-wide center-layout panel holding the text field idleUp1GyroHHGain,
 * whose initial text is "0".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Idle gyro gain panel builder.
 */
final class IdleGyroGainPanelBuilder extends PanelBuilder {
    IdleGyroGainPanelBuilder(final RowPanel panel) {
        childLayoutCenter();
        alignRight();
        width("30%");
        control(new IdleGyroGainTextBuilder(this, "idleUp1GyroHHGain", "0"));
    }
}
