/*
 * Builds a vertical column of seventeen child panels, stacked top to bottom in the order they are
 * added here. Each child receives this column as its builder argument.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 子面板容器
final class SettingsPageListPanel extends PanelBuilder {
    SettingsPageListPanel(ServerWindowBuilder settingsPageOwner) {
        super();
        // Assigned before any child is built, so children constructed with this already see the
        // owning window builder.
        owner = settingsPageOwner;
        childLayoutVertical();
        panel(new SessionOwner(this));
        panel(new SettingsSpacerPanelBuilder(this));
        panel(new WindRowPanelBuilder(this));
        panel(new CenteredSpacerPanelBuilder(this));
        panel(new ButtonPairPanelBuilder(this));
        panel(new SeparatorPanelD(this));
        panel(new ButtonRowPanel2(this));
        panel(new ThinSpacerPanelBuilder(this));
        panel(new HorizontalRowPanel(this));
        panel(new CenterSpacerPanelFive(this));
        panel(new HeaderBarPanel(this));
        panel(new CenterSpacerPanelSeven(this));
        panel(new ConfirmRowPanel(this));
        panel(new CenterSpacerPanelSix(this));
        panel(new ToolRowPanel(this));
        panel(new SpacerPanelBuilder10(this));
        // This is the last call, so this panel sits at the bottom of the column; moving any call
        // here moves its row on screen.
        panel(new ServerButtonsPanelBuilder(this));
    }

    final ServerWindowBuilder owner;
}
