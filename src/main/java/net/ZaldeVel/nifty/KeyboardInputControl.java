/*
 * Registers a control definition driven by KeyboardInputController, whose layout is a single
 * KeyInputPanel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class KeyboardInputControl extends ControlDefinitionBuilder {
    KeyboardInputControl(final ControlRegistrar controlRegistrar, final String id) {
        super(id);
        controller("net.ZaldeVel.nifty.KeyboardInputController");
        panel(new KeyInputPanel(this));
    }
}
