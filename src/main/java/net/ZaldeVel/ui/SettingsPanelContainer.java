/*
 * Stacks the shadow window's content top to bottom, mostly alternating content rows with spacer or
 * separator panels. The order of the panel() calls below is the on-screen order, so moving a line
 * moves that row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelContainer extends PanelBuilder {

	final ShadowWindowBuilder owner;

	SettingsPanelContainer(final ShadowWindowBuilder owner) {
		super();
		// Assigned before any child is built, because each child receives this container and may
		// read owner in its own constructor to reach the shadow window.
		this.owner = owner;
		childLayoutVertical();
		panel(new HelixBarPanelB2(this));
		panel(new SpacerPanelSixB(this));
		panel(new ButtonBarB(this));
		panel(new SpacerPanelSixD(this));
		panel(new ButtonBarD(this));
		panel(new SpacerPanelSixC(this));
		panel(new ButtonBarC(this));
		panel(new SpacerPanelSix(this));
		panel(new HorizontalButtonBar(this));
		panel(new BarSeparatorBuilder(this));
		panel(new ShadowOwnerPanel(this));
		panel(new SpacerPanelSmall1(this));
		panel(new ShadowCageRowPanel(this));
		panel(new SpacerPanelSmall2(this));
		panel(new ShadowPylonRowPanel(this));
		panel(new SpacerPanelSmall3(this));
		panel(new ShadowBasketRowPanel(this));
		panel(new SpacerPanelSmall4(this));
		panel(new ShadowOwner(this));
		panel(new ConfigRowPanelI(this));
		panel(new ConfigRowPanelJ(this));
		panel(new SeparatorPanel(this));
		panel(new ThreePanelRow(this));
		panel(new SeparatorPanelTwo(this));
		panel(new HelixBarPanel(this));
		panel(new SeparatorPanelThree(this));
		panel(new TwoPanelRow(this));
		panel(new SeparatorBuilder(this));
		panel(new TwoPanelRowAlt(this));
		panel(new ConfigRowPanelL(this));
		panel(new ShadowHalfRowPanel(this));
		panel(new SpacerPanelMedium2(this));
		panel(new ConfigRowPanelK(this));
	}

}
