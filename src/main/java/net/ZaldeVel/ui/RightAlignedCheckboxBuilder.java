package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * A 20px square checkbox aligned to the right of its row.
 * Builder object to create a right-aligned checkbox widget.
 */
final class RightAlignedCheckboxBuilder extends CheckboxBuilder {
	RightAlignedCheckboxBuilder(final EnginePanelBuilder owner, final String id) {
		this(id);
	}

	RightAlignedCheckboxBuilder(final AutoZoomCheckboxPanel panel, final String id) {
		this(id);
	}

	/**
	 * Builds a 20px square checkbox, aligned right in its parent, under the given id.
	 */
	private RightAlignedCheckboxBuilder(final String id) {
		super(id);
		this.alignRight();
		this.height("20px");
		this.width("20px");
	}
}
