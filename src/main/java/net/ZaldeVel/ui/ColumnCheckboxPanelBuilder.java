/*
 * Builds a vertical column 20% wide that holds a single checkbox control with id
 * checkBoxElasticBladesPitch.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnCheckboxPanelBuilder extends PanelBuilder {

    ColumnCheckboxPanelBuilder(SettingsRowRightBuilder parent) {
        width("20%");
        childLayoutVertical();
        ColumnCheckboxBuilder b = new ColumnCheckboxBuilder(this,
                "checkBoxElasticBladesPitch");
        control(b);
    }
}
