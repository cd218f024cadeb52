/*
 * Builds the label half of the cage size row: 50% wide and horizontal, padded 10px on each side,
 * holding a CageSizeTextBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SizeRowPanel extends PanelBuilder
{
	final CagePanelBuilder owner;

	SizeRowPanel(final CagePanelBuilder parent)
	{
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new CageSizeTextBuilder(this));
	}
}
