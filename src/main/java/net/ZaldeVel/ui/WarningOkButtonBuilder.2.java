package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * ButtonBuilder for Ok button of Warning text.
 */
final class WarningOkButtonBuilder extends ButtonBuilder {

    WarningOkButtonBuilder(WarningOkButtonPanel warningOkButtonPanelBuilder, String ok, String ok2) {
        super(ok, ok2);
        width("100px");
        height("22px");
        alignRight();
        focusable(true);
        inputMapping("de.lessvoid.nifty.input.mapping.DefaultInputMapping");
        // A click calls buttonWarningOkMitCheckBox() on the screen controller; renaming either
        // side breaks the link.
        interactOnClick("buttonWarningOkMitCheckBox()");
    }
}
