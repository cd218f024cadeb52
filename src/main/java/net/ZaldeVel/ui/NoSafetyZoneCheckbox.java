package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * 20px checkbox at the right of its NoSafetyZonePanelBuilder column.
 */
final class NoSafetyZoneCheckbox extends CheckboxBuilder {
    NoSafetyZoneCheckbox(NoSafetyZonePanelBuilder parent, String id) {
        super(id);
        alignRight();
        height("20px");
        width("20px");
    }
}
