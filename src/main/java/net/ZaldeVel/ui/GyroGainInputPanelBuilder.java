package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builder for the panel holding the gyro gain control.
 */
final class GyroGainInputPanelBuilder extends PanelBuilder {

    GyroGainInputPanelBuilder(SecondRowPanel secondRowCheckboxPanelBuilder) {
 	childLayoutCenter();
 	alignRight();
 	// 30% makes up the row with the 70% gyro gain label.
 	width("30%");
 	control(new IdleGyroGainTextBuilder(this, "idleUp1GyroGain", "0"));
     }

}
