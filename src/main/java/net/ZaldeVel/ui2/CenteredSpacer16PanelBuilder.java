package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a 16px spacer row
 * 
 * @see PitchSettingsPanelBuilder */
final class CenteredSpacer16PanelBuilder extends PanelBuilder {

	CenteredSpacer16PanelBuilder (final PitchSettingsPanelBuilder owner) {
		super();
		this.childLayoutCenter();
		// Fixed 16px gap, larger than the 6px spacers between settings rows.
		this.height("16px");
	}
	
}
