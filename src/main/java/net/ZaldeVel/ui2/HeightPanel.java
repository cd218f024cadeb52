/*
 * Builds the label half of the height row in a ButtonRowPanelBuilder4: a 50% wide horizontal
 * panel, padded 10px on each side, holding a HeightTextBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeightPanel extends PanelBuilder
{
	final ButtonRowPanelBuilder4 owner;

	HeightPanel(final ButtonRowPanelBuilder4 parent)
	{
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new HeightTextBuilder(this));
	}
}
