/*
 * Builds a 22px horizontal row holding KeepGroundRow and then KeepGroundInViewPanel, left to
 * right, and keeps the options tab as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class KeepGroundRowPanel extends PanelBuilder {
    final OptionsTabOwner owner;

    KeepGroundRowPanel(OptionsTabOwner optionsTabOwner) {
        this.owner = optionsTabOwner;
        childLayoutHorizontal();
        height("22px");
        panel(new KeepGroundRow(this));
        panel(new KeepGroundInViewPanel(this));
    }
}
