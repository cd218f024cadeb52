/*
 * Lays out the activation form of the update window as a vertical stack of fixed child panels.
 * Each child gets this builder as its parent, and the panel calls run in on-screen order, top to
 * bottom.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ActivatePanel extends PanelBuilder {
    /**
     * Assigned before any child is built, because child builders in this package read their
     * parent's owner field during their own construction.
     */
    final UpdateWindowBuilder owner;

    ActivatePanel(UpdateWindowBuilder popup) {
        super();
        owner = popup;
        childLayoutVertical();
        panel(new FocusFreeBarGroupPanelBuilder(this));
        panel(new CenteredSpacerSixAltPanelBuilder(this));
        panel(new FocusFreeGroupPanelBuilder(this));
        panel(new FocusFreeTextGroupPanelBuilder(this));
        panel(new FocusFreeNamedPanelBuilder(this));
        panel(new CenteredSpacerSixGammaPanelBuilder(this));
        panel(new FocusFreeBarItemPanelBuilder(this));
        panel(new CenteredSpacerSixBetaPanelBuilder(this));
        panel(new NameFieldPanelBuilder(this));
        panel(new CenterSpacerBuilder2(this));
        panel(new HelixBarPanelBuilder6(this));
        panel(new CenteredSpacerBuilder2(this));
        panel(new KeyBindingRowBuilder(this));
        panel(new CenterSpacerTallBuilder(this));
        // The button label comes from the update popup's resource bundle, reached through the
        // window builder's owner, so it follows the active translation.
        String string = popup.owner.resourceBundle.getString("activate");
        panel(new UpdateButtonRowBuilder(this, string));
    }
}
