/*
 * Builds a focusable, mouse-visible row, 704 by 20 pixels. It lays thirteen child panels left to
 * right in call order, alternating content columns with bar panels.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControllerRowPanel extends PanelBuilder {
    ControllerRowPanel(final ServerLineControlBuilder serverLineControlBuilder) {
        childLayoutHorizontal();
        width("704px");
        height("20px");
        alignLeft();
        visibleToMouse(true);
        focusable(true);

        // The horizontal layout places children in the order they are added. Reordering these
        // calls moves the columns on screen.
        panel(new ServerRowPanelBuilder(this));
        panel(new ColorBarPanelBuilder2(this));
        panel(new ColumnPanelBuilder(this));
        panel(new ColorBarPanelBuilder22(this));
        panel(new PilotsColumnPanelBuilder(this));
        panel(new ColorBarPanelBuilder3(this));
        panel(new LabelColumnPanelBuilder(this));
        panel(new ColorBarPanelBuilder4(this));
        panel(new PortColumnPanelBuilder(this));
        panel(new ColorBarPanelBuilder(this));
        panel(new LabelPanelBuilder(this));
        panel(new AccentBarPanelBuilder(this));
        panel(new NarrowLabelPanelBuilder(this));
    }
}
