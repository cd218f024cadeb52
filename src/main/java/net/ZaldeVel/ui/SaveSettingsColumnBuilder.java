/*
 * Builds a 30% wide vertical column that holds one checkbox control with id checkBoxSaveSettings.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SaveSettingsColumnBuilder extends PanelBuilder {
    SaveSettingsColumnBuilder(DualButtonRowPanel owner) {
        super();
        this.width("30%");
        this.childLayoutVertical();
        this.control(new TailCheckboxBuilder(this, "checkBoxSaveSettings"));
    }
}
