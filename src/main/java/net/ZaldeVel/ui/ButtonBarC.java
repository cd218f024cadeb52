package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonBarC extends PanelBuilder {
    ButtonBarC(final SettingsPanelContainer container) {
        super();
        owner = container;
        childLayoutHorizontal();
        height("22px");
        // Owner is set above, and these three panels are laid out left to right in the order
        // added.
        panel(new ButtonRowLeft(this));
        panel(new ButtonRowMiddle(this));
        panel(new ButtonRowRight(this));
    }

    final SettingsPanelContainer owner;
}
