/*
 * Configures a 20px square checkbox aligned to the right of its parent, keyed by the id passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class AlignedCheckbox extends CheckboxBuilder {
    AlignedCheckbox(ElasticBladesPanelBuilder elasticBladesPanelBuilder, String str) {
        super(str);
        alignRight();
        height("20px");
        width("20px");
    }
}
