/*
 * Builds the label half of a height row: 50% wide and horizontal, padded 10px on each side,
 * holding a HeightTextBuilder4 label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SliderRowPanelBuilder extends PanelBuilder
{
	final SettingsRowPanelBuilder owner;

	SliderRowPanelBuilder(final SettingsRowPanelBuilder parent)
	{
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new HeightTextBuilder4(this));
	}
}
