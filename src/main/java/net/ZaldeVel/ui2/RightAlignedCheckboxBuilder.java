/*
 * Configures a non-focusable 20 by 20 px checkbox with the given id, aligned to the right of its
 * parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightAlignedCheckboxBuilder extends CheckboxBuilder {
	RightAlignedCheckboxBuilder(final NoAccelerationPanelBuilder noAccelerationPanel, final String id) {
		super(id);
		this.alignRight();
		this.width("20px");
		this.height("20px");
		this.focusable(false);
	}
}
