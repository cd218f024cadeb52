/*
 * Empty centered-layout panel, 6 pixels high, that gives a dialog vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanelF extends PanelBuilder {
	
	SeparatorPanelF(final DialogOwner parent) {			
		this.childLayoutCenter();
		this.height("6px");
	}
}
