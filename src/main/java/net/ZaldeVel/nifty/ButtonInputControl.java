/*
 * Registers a Nifty control definition under the given id. It is driven by ButtonInputController,
 * and its layout is one CheckDropDownPanelBuilder panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class ButtonInputControl extends ControlDefinitionBuilder {
    ButtonInputControl(final ControlRegistrar controlRegistrar, final String id) {
        super(id);
        controller("net.ZaldeVel.nifty.ButtonInputController");
        panel(new CheckDropDownPanelBuilder(this));
    }
}
