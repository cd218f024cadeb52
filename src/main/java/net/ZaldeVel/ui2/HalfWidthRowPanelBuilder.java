/*
 * Builds a 50% wide horizontal cell for a ButtonRowPanel2, with 10px padding on each side, holding
 * an InvertedTextBuilder label that receives this panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthRowPanelBuilder extends PanelBuilder
{
	final ButtonRowPanel2 _owner;

	HalfWidthRowPanelBuilder(final ButtonRowPanel2 parent)
	{
		this._owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new InvertedTextBuilder(this));
	}
}
