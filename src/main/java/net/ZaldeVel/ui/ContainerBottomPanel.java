package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Pitch and throttle curves of the second idle-up tab with its gyro panel, like
 * CurveRowPanelBuilder of the first.
 */
final class ContainerBottomPanel extends PanelBuilder {
    final ContainerPanelBuilder owner;

    ContainerBottomPanel(final ContainerPanelBuilder owner) {
        this.owner = owner;
        childLayoutHorizontal();
        control(new CollectivePitchControlBuilder(this, "idleUp2Pitch", "PitchCurve"));
        panel(new NarrowSpacerPanel(this));
        control(new ThrottleControlBuilder(this, "idleUp2Throttle", "ThrottleCurve"));
        panel(new NarrowSpacerPanel(this));
        panel(new OwnerPanel(this));
    }
}
