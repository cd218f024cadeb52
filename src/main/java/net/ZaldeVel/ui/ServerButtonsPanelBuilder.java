/*
 * Builds a right-aligned horizontal row holding a create-session button and a cancel button.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ServerButtonsPanelBuilder extends PanelBuilder
{
    ServerButtonsPanelBuilder(SettingsPageListPanel settingsPageListPanel) {
        this.childLayoutHorizontal();
        this.alignRight();
        // The order in which buttons are added sets their left-to-right placement, and both
        // captions come from the bundle two owner levels up.
        this.control(new ButtonRowBuilderB(this, "serverButtonOk", settingsPageListPanel.owner.owner.bundle.getString("createSession")));
        this.control(new ButtonRowBuilderA(this, "serverButtonCancel", settingsPageListPanel.owner.owner.bundle.getString("buttonCancel")));
    }
}
