/*
 * Lays out a half-width cell with 10px side padding that holds one text label built from this
 * builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the height label.
 */
final class SettingsRowPanelBuilder2 extends PanelBuilder
{
	final ModeRowPanel owner;

	SettingsRowPanelBuilder2(ModeRowPanel parent)
	{
		// Assigned before the label is built, because the label receives this builder and may read
		// owner.
		owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new HeightTextBuilder3(this));
	}
}
