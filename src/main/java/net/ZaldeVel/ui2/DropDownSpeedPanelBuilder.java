/*
 * Builds a half-width vertical panel holding the dropDownSpeed drop-down built by
 * DropDownBuilderRight6Alt.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownSpeedPanelBuilder extends PanelBuilder {
	DropDownSpeedPanelBuilder(final CancelOkRowPanel cancelOkRow) {
		this.width("50%");
		this.childLayoutVertical();
		this.control(new DropDownBuilderRight6Alt(this, "dropDownSpeed"));
	}
}
