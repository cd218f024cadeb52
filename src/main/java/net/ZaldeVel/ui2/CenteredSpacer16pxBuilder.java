/*
 * Builds an empty panel 16 px tall with a centered child layout, giving 16 px of vertical space.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredSpacer16pxBuilder extends PanelBuilder {
	CenteredSpacer16pxBuilder(final FailureWindowPanelBuilder controlOwner) {
		this.childLayoutCenter();
		this.height("16px");
	}
}
