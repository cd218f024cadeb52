/*
 * Horizontal row holding the OK and Cancel buttons, with ids positionButtonOk and
 * positionButtonCancel, labelled from the bundle two owner links above the parent list.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OkCancelPanel extends PanelBuilder {

    OkCancelPanel(final SettingsListPanelBuilder parent) {
        this.childLayoutHorizontal();

        this.control(new OkButtonBuilder(
            this,
            "positionButtonOk",
            parent.owner.owner.bundle.getString("buttonOK")
        ));

        this.control(new CancelButtonBuilder(
            this,
            "positionButtonCancel",
            parent.owner.owner.bundle.getString("buttonCancel")
        ));
    }
}
