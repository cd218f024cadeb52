package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 22 px row placing the password label and the password panel side by side, in that order.
 */
final class HorizontalRowPanel extends PanelBuilder {
    final SettingsPageListPanel parent;

     HorizontalRowPanel(final SettingsPageListPanel owner) {
        super(); //Call super constructor to create panel
        parent = owner;
        childLayoutHorizontal();
        height("22px");
        panel(new PasswordRowBuilder(this));
        panel(new PasswordPanelBuilder(this));
    } //End of constructor
} //HorizontalRowPanel class
