/*
 * Builds a 300 by 220 popup dialog that shows a message under a localized title chosen by
 * severity; the window is built into the given popup element while the dialog is constructed.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.elements.Element;

public final  class MessageDialog extends AbstractPopupWindow  {

	String message;
	private int severity;

	public MessageDialog(net.ZaldeVel.engine.Simulator app, Element popupElement, String msg,
			int s) {
		super(300,220,app,popupElement);

		this.message = msg;
		this.severity = s;

		String title;

		// Severity picks the title key: 1 gives windowTitleWarning, 2 gives windowTitleError, and
		// any other value, such as 0 or 3, gives windowTitleInfo.
		switch (this.severity) {
		// warning
		case 1:
			title = net.ZaldeVel.localization.Translations.getInstance().getBundle().getString("windowTitleWarning");
			break;

		// error
		case 2:
			title = net.ZaldeVel.localization.Translations.getInstance().getBundle().getString("windowTitleError");
			break;

		default:
			title = net.ZaldeVel.localization.Translations.getInstance().getBundle().getString("windowTitleInfo");

			break;
		}

		this.element = new ShadowSettingsWindowBuilder(this,"wi",title).build(this.nifty,this.screen,this.popupElement);
		postDelayed("buttonWarningOkMitCheckBox");

	}
}
