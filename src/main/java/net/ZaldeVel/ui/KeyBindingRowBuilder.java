/*
 * Builds a 22 pixel high horizontal row that contains one text field control with id key.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class KeyBindingRowBuilder extends PanelBuilder {
    KeyBindingRowBuilder(ActivatePanel owner) {
        super();
        this.childLayoutHorizontal();
        this.height("22px");
        this.control(new SessionNameTextField(this, "key"));
    }
}
