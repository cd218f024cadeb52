package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a 6px spacer row of contentPanel
 * 
 * @see ContentPanelBuilder */
final class CenteredSpacer6PanelBuilder extends PanelBuilder {

	CenteredSpacer6PanelBuilder (final ContentPanelBuilder owner) {
		super();
		this.childLayoutCenter();
		// Fixed 6px gap, smaller than the 16px separator rows.
		this.height("6px");	
	}
	
}
