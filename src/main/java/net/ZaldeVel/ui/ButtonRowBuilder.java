/*
 * Builds a 30-pixel-high, right-aligned, non-focusable horizontal row holding the OK and Cancel
 * warning buttons, with labels from the buttonOK and buttonCancel bundle keys.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.localization.Translations;

final class ButtonRowBuilder extends PanelBuilder {
    ButtonRowBuilder(WarningPanelOwner p) {
	height("30px");
	focusable(false);
	childLayoutHorizontal();
	alignRight();
	control(new WarningOkButtonBuilder(this,
		"buttonWarningOk", Translations.getInstance().getBundle()
			.getString("buttonOK")));
	control(new WarningCancelButtonBuilder(this,
		"buttonWarningCancel", Translations.getInstance().getBundle()
			.getString("buttonCancel")));
    }
}
