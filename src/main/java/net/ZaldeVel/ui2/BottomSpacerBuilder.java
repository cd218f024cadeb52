/*
 * An empty 6px-high panel with centred child layout that gives a vertical gap.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BottomSpacerBuilder extends PanelBuilder {
	
	BottomSpacerBuilder(SettingsColumnPanelBuilder owner) {
		
		childLayoutCenter();
		height("6px");
	}
}
