/*
 * Builds a right-aligned panel on 30% of the row that centres the field idleUp2GyroHHGain, whose
 * initial text is "0".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class IdleUp2GainPanel extends PanelBuilder {
    IdleUp2GainPanel(HorizontalLabelPanel horizontalLabelPanel) {
        childLayoutCenter();
        alignRight();
        width("30%");
        control(new PositiveNumberField3(this, "idleUp2GyroHHGain", "0"));
    }
}
