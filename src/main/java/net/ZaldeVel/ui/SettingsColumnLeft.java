/*
 * Builds the left column of a settings row. Setting rows and spacer panels are stacked in a fixed
 * top-to-bottom order.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsColumnLeft extends PanelBuilder {
    final WindRowPanelBuilder2 owner;

    SettingsColumnLeft(WindRowPanelBuilder2 row) {
        super();
        owner = row;
        // Together with the right column at 49% and the 2% spacer column, this fills the row's
        // full width.
        width("49%");
        childLayoutVertical();
        // Each panel call adds the next row down, so reordering these calls reorders the screen.
        panel(new FooterBarPanel(this));
        panel(new CenterSpacerPanelFour(this));
        panel(new ActionRowPanel2(this));
        panel(new CenterSpacerPanelThree(this));
        panel(new PairRowPanel2(this));
        panel(new CenterSpacerPanelTwo(this));
        panel(new ButtonRowPanel3(this));
        panel(new CenterSpacerPanel(this));
        panel(new HelixBarPanel7(this));
        panel(new SpacerPanelHeight6D(this));
        panel(new SettingsRowRightBuilder(this));
        panel(new SpacerPanelHeight6E(this));
        panel(new SettingsRowLeftBuilder(this));
        panel(new SpacerPanelHeight6F(this));
        panel(new SettingsRowWideBuilder(this));
        panel(new LeftClosingPanel(this));
    }
}
