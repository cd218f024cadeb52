/*
 * Builds a vertical panel, fixed at 290 by 145 pixels, that stacks three child panels in order
 * under the audio content owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelBuilder extends PanelBuilder {
    final AudioContentPanel owner;

    SettingsPanelBuilder(AudioContentPanel audioConten) {
        this.owner = audioConten;
        width("290px");
        height("145px");
        childLayoutVertical();
        panel(new BackgroundTextPanel(this));
        panel(new WinCheckboxRowPanel(this));
        panel(new WarningOkButtonPanel(this));
    }
}
