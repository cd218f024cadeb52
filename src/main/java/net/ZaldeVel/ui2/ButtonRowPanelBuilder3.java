/*
 * Builds a full-width, non-focusable horizontal row holding a settings list panel followed by a
 * list header panel, and keeps the failure window panel as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanelBuilder3 extends PanelBuilder {
	ButtonRowPanelBuilder3(final FailureWindowPanelBuilder controlOwner) {
		this.owner = controlOwner;
		this.focusable(false);
		this.childLayoutHorizontal();
		this.width("100%");
		this.panel(new SettingsListPanel(this));
		this.panel(new ListHeaderPanel(this));
	}

	final FailureWindowPanelBuilder owner;
}
