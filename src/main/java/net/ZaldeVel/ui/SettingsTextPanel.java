/*
 * Builds a horizontal panel 70% wide, indented 10px on the left, that holds a single text label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsTextPanel extends PanelBuilder {
	final DropdownCheckRowPanel owner;
	SettingsTextPanel(final DropdownCheckRowPanel owner) {
		this.owner = owner;
		width("70%");
		childLayoutHorizontal();
		paddingLeft("10px");
		text(new TailExpoLabelBuilder(this));
	}
}
