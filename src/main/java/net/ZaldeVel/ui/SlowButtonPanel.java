/*
 * Builds a horizontal row with a focusable OK button and then a Cancel button. Their captions come
 * from the bundle two owner links above the section panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SlowButtonPanel extends PanelBuilder {
    SlowButtonPanel(SettingsSectionPanel settingsSectionPanel) {
        childLayoutHorizontal();
        control(new FocusableButtonBuilderB(this, "slowButtonOk", settingsSectionPanel.owner.owner.bundle.getString("buttonOK")));
        control(new ButtonBuilderA(this, "slowButtonCancel", settingsSectionPanel.owner.owner.bundle.getString("buttonCancel")));
    }
}
