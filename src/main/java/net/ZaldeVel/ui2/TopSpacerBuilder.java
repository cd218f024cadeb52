/*
 * An empty 6px-high panel with centred layout that adds vertical space.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopSpacerBuilder extends PanelBuilder {
	
	TopSpacerBuilder(SettingsColumnPanelBuilder owner) {
		
		childLayoutCenter();
		height("6px");
	}
}
