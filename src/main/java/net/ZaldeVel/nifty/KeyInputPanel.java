/*
 * Builds one 450 px, focusable key-binding row whose children are a 350 px label, a 4 px separator
 * and a 96 px key text, tied to a keyboard controller and input mapping.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class KeyInputPanel extends PanelBuilder {

KeyInputPanel(KeyboardInputControl controller) {

    this.childLayoutHorizontal();
    this.width("450px");
    this.height("20px");
    this.alignLeft();

    this.focusable(true);

    // Classes are named by string, so renaming them means changing these strings too.
    this.controller("net.ZaldeVel.nifty.KeyboardInputController");
    this.inputMapping("net.ZaldeVel.nifty.InputMappingKeyboard");

    panel(new LabelPanel(this));
    panel(new SeparatorPanel(this));
    text(new KeyTextBuilder(this, "#key"));
}

}
