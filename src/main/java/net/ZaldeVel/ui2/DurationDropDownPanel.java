/*
 * Half-width vertical panel holding the dropDownDuration control from ItemCountDropDownBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DurationDropDownPanel extends PanelBuilder {

	DurationDropDownPanel(BpRowPanel parent) {
		// Stored before the control is built, so the builder sees it.
		this.owner = parent;
		width("50%");
		childLayoutVertical();
		control(new ItemCountDropDownBuilder(this, "dropDownDuration"));
	}

	final BpRowPanel owner;

}
