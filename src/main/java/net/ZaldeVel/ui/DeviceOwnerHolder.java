package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Top panel of the network device window: title, device drop-down row, "use as standard" row and
 * the OK/Cancel buttons.
 */
final class DeviceOwnerHolder extends PanelBuilder {
    final DeviceWindowBuilder owner;

    DeviceOwnerHolder(final DeviceWindowBuilder owner) {
        this.owner = owner;
        childLayoutVertical();
        panel(new HelixBarBuilder(this));
        panel(new DeviceSpacer(this));
        panel(new DeviceRowBuilder(this));
        panel(new DeviceSpacerSixteen(this));
        panel(new DeviceLabelRowBuilder(this));
        panel(new DeviceSpacerSixteenTwo(this));
        panel(new DeviceButtonRowBuilder(this));
    }
}
