/*
 * Builds a right-aligned horizontal row with deviceButtonOk and deviceButtonCancel, the ids
 * DevicePopup subscribes to; both labels come from the bundle two owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DeviceButtonRowBuilder extends PanelBuilder {
    DeviceButtonRowBuilder(DeviceOwnerHolder r) {
    	childLayoutHorizontal();
    	alignRight();
    	control(new FocusableActionButton(this, "deviceButtonOk", r.owner.owner.bundle.getString("buttonOK")));
    	control(new ActionButton(this, "deviceButtonCancel", r.owner.owner.bundle.getString("buttonCancel")));
        }
}
