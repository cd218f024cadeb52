/*
 * Builds the right column of a settings row. Helix bars, setting rows and spacer panels are
 * stacked in a fixed top-to-bottom order.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsColumnRight extends PanelBuilder {
    final WindRowPanelBuilder2 owner;

    SettingsColumnRight(WindRowPanelBuilder2 row) {
        super();
        // SoundConfigText reads this field through HelixBarPanelC to reach the resource bundle, so
        // it must be set before any child is built.
        owner = row;
        width("49%");
        childLayoutVertical();
        panel(new HelixBarPanelC(this));
        panel(new SpacerPanelFour(this));
        panel(new BarRowPanelB(this));
        panel(new SpacerPanelThree(this));
        panel(new HelixBarPanelB(this));
        panel(new SpacerPanelTwo(this));
        panel(new BarRowPanel(this));
        panel(new SpacerPanel2(this));
        panel(new HelixBarPanel4(this));
        panel(new MainSpacerPanel(this));
        panel(new SideRowPanel(this));
        panel(new ColumnSpacerPanel(this));
        panel(new MainRowPanel(this));
        panel(new SideSpacerPanel(this));
        panel(new BottomRowPanel(this));
    }
}
