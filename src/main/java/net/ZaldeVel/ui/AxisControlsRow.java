package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Nick, roll and rudder curves of the second idle-up tab, like StickCurvePanelBuilder of the first.
 */
final class AxisControlsRow extends PanelBuilder {
    final ContainerPanelBuilder owner;

    AxisControlsRow(final ContainerPanelBuilder owner) {
        this.owner = owner;
        childLayoutHorizontal();
        control(new CyclicNickControl(this, "idleUp2Nick", "StickCurve"));
        panel(new NarrowSpacerPanel2(this));
        control(new CyclicRollControl(this, "idleUp2Roll", "StickCurve"));
        panel(new NarrowSpacerPanelB(this));
        control(new RudderControl(this, "idleUp2Rudder", "StickCurve"));
    }
}
