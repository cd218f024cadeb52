package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a 6px spacer row of contentPanel
 * 
 * @see ContentPanelBuilder */
final class CenteredSpacer6PanelBuilder3 extends PanelBuilder {

	CenteredSpacer6PanelBuilder3 (final ContentPanelBuilder owner) {
		super();
		this.childLayoutCenter();
		// Fixed 6px vertical gap between rows of the content panel.
		this.height("6px");	
	}
	
}
