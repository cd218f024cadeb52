/*
 * Builds a checkbox 20 by 20 pixels with the given id, plus a 20-pixel right margin that spaces it
 * from whatever follows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class MarginCheckBox extends CheckboxBuilder {
    MarginCheckBox(final Use5ChannelsPanelBuilder use5ChannelsPanelBuilder, String id0) {
        super(id0);
        width("20px");
        height("20px");
        marginRight("20px");
    }
}
