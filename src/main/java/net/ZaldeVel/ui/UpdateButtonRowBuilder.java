package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * OK is added before Cancel. OK's label is passed in, and Cancel's comes from "buttonCancel".
 */
final class UpdateButtonRowBuilder extends PanelBuilder {
    UpdateButtonRowBuilder(ActivatePanel owner, String okLabel) {
        super();
        this.childLayoutHorizontal();
        this.control(new UpdateOkButtonBuilder(this, "updateButtonOk", okLabel));
        this.control(new UpdateCancelButtonBuilder(this, "updateButtonCancel", owner.owner.owner.bundle.getString("buttonCancel")));
    }
}
