/*
 * Builds a 30px-tall, full-width row, right-aligned with a 10px right margin, that holds the OK
 * button labelled from the current translation bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.localization.Translations;

final class WarningOkButtonPanel extends PanelBuilder {

	WarningOkButtonPanel(final SettingsPanelBuilder owner) {
		super();
		width("100%");
		height("30px");
		focusable(false);
		childLayoutVertical();
		alignRight();
		marginRight("10px");
		control(new WarningOkButtonBuilder(this, "buttonWarningOkMitCheckBox",
				Translations.getInstance().getBundle().getString("buttonOK")));
	}

}
