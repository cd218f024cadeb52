package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Body of a message window: the wrapped message above the OK/Cancel row.
 */
final class WarningPanelOwner extends PanelBuilder {
    final MessageWindowBuilder owner;

    WarningPanelOwner(final MessageWindowBuilder owner) {
        this.owner = owner;
        width("100%");
        childLayoutVertical();
        panel(new SettingsSectionBuilder(this));
        panel(new ButtonRowBuilder(this));
    }
}
