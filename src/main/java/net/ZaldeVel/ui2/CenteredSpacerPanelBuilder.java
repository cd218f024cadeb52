package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a 16px spacer row of contentPanel
 * 
 * @see ContentPanelBuilder */
final class CenteredSpacerPanelBuilder extends PanelBuilder {

	CenteredSpacerPanelBuilder (final ContentPanelBuilder owner) {
		super();
		this.childLayoutCenter();
		// Fixed 16px vertical gap between rows of the content panel.
		this.height("16px");
	}
	
}
