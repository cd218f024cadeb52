/*
 * Builds a right-aligned, non-focusable 30px row with OK and then Cancel buttons. Their captions
 * come from the shared Translations bundle, not from an owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.localization.Translations;

final class WarningButtonPanel extends PanelBuilder {
    WarningButtonPanel(OptionCheck23Builder optionCheck23Builder) {
        height("30px");
        focusable(false);
        childLayoutHorizontal();
        alignRight();
        control(new OkButtonBuilder3(this, "buttonWarningOkMitCheckBox", Translations.getInstance().getBundle().getString("buttonOK")));
        control(new CancelButtonBuilder3(this, "buttonWarningCancelMitCheckBox", Translations.getInstance().getBundle().getString("buttonCancel")));
    }
}
