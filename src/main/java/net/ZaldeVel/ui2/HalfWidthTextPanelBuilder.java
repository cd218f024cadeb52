/*
 * A half-width horizontal panel with 10px padding on each side that holds one label built by
 * ReverseLabelBuilder2 from this panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthTextPanelBuilder extends PanelBuilder {
	final ButtonRowPanel _owner;
	
	HalfWidthTextPanelBuilder(ButtonRowPanel owner) {
		super();
		
		_owner = owner;
		
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new ReverseLabelBuilder2(this));
	}
}
