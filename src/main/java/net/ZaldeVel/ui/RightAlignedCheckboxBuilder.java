package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * A 20px square checkbox aligned to the right of its row.
 */
final class RightAlignedCheckboxBuilder extends CheckboxBuilder {
	RightAlignedCheckboxBuilder(final EnginePanelBuilder owner, final String id) {
		super(id);
		this.alignRight();
		this.height("20px");
		this.width("20px");
	}
}
