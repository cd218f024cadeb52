package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a 6px spacer row
 * 
 * @see PitchSettingsPanelBuilder */
final class CenteredSpacer6PanelBuilder4 extends PanelBuilder {

	CenteredSpacer6PanelBuilder4 (final PitchSettingsPanelBuilder owner) {
		super();
		this.childLayoutCenter();
		// Fixed 6px vertical gap between rows of the pitch settings panel.
		this.height("6px");	
	}
	
}
