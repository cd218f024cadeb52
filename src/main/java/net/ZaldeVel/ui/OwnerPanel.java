package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Gyro panel of the second idle-up tab: title, gyro gain and heading hold gain.
 */
final class OwnerPanel extends PanelBuilder {
    final ContainerBottomPanel owner;

    OwnerPanel(final ContainerBottomPanel owner) {
        this.owner = owner;
        childLayoutVertical();
        width("350px");
        focusable(false);
        panel(new InfoTextPanel(this));
        panel(new SpacerPanel(this));
        panel(new HorizontalLabelRow(this));
        panel(new SpacerPanelAlt(this));
        panel(new HorizontalLabelPanel(this));
    }
}
