/*
 * Builds a horizontal row of two buttons with ids updateButtonOk and updateButtonCancel. The first
 * button uses the given label, and the second uses the buttonCancel string reached by following
 * two owner fields up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class UpdateButtonRowBuilder extends PanelBuilder {
    UpdateButtonRowBuilder(ActivatePanel owner, String okLabel) {
        super();
        this.childLayoutHorizontal();
        this.control(new UpdateButtonOneBuilder(this, "updateButtonOk", okLabel));
        this.control(new UpdateButtonTwoBuilder(this, "updateButtonCancel", owner.owner.owner.resourceBundle.getString("buttonCancel")));
    }
}
