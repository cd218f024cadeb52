/*
 * Builds a panel on 20% of the row width that stacks one right-aligned checkbox, id
 * checkBoxAutoZoomInnerAreaOn, vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AutoZoomCheckboxPanel extends PanelBuilder {
    AutoZoomCheckboxPanel(ToolbarRowBuilder toolbarRowBuilder) {
        width("20%");
        childLayoutVertical();
        control(new RightAlignedCheckboxBuilder(this, "checkBoxAutoZoomInnerAreaOn"));
    }
}
