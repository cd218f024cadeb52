/*
 * Stacks the rope settings vertically as several titled sections: a title bar and toolbar rows, an
 * object details bar with its rows, and a basket section, with spacer panels between them. The
 * order of the panel() calls is the top-to-bottom order on screen. The last panel is one of two
 * basket panels, chosen by the standalone flag of the parent's owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Settings panel for the rope. The last panel depends on whether
 * training mode is on.
 */
final class RopeSettingsPanelBuilder2 extends PanelBuilder
{
	final CenteredWindowBuilder2 owner;

	RopeSettingsPanelBuilder2(CenteredWindowBuilder2 parent)
	{
		// Set first, because every child panel receives this builder and may read owner.
		owner = parent;
		childLayoutVertical();
		// Each spacer sits between the rows around it, so moving a row means moving its spacer
		// with it.
		panel(new HelixBarPanel3(this));
		panel(new SpacerCenterPanel(this));
		panel(new ToolbarPrimaryRowBuilder(this));
		panel(new RightSpacerBuilder(this));
		panel(new ToolbarSecondaryRowBuilder(this));
		panel(new LeftSpacerBuilder(this));
		panel(new ToolbarTertiaryRowBuilder(this));
		panel(new FooterSpacerBuilder(this));
		panel(new ToolbarPanelBuilder(this));
		panel(new SpacerPanelBuilder5(this));
		panel(new HelixBarPanelBuilder9(this));
		panel(new SpacerCenterAltPanel(this));
		panel(new NumberObjectsRowPanelBuilder(this));
		panel(new SpacerBuilder(this));
		panel(new ButtonRowPanelBuilder6(this));
		panel(new CenterSpacerPanelBuilder(this));
		panel(new HelixBarPanelBuilder(this));
		panel(new SeparatorPanelBuilder(this));
		panel(new HeaderRowPanelBuilder(this));
		panel(new ThinSpacerBeforeBasketBuilder(this));
		panel(new BasketOptionRowBuilder(this));
		panel(new ThinSpacerAfterBasketBuilder(this));
		panel(new BasketRowPanelBuilder(this));
		panel(new MediumSpacerAfterBasketBuilder(this));
		// Read once in the constructor, so exactly one of the two panels is appended: with
		// standalone true the training basket panel is added, and otherwise the plain basket
		// panel.
		if (parent.owner.standalone)
		{
			panel(new BasketTrainingPanelBuilder(this));
		}
		else
		{
			panel(new BasketPanelBuilder(this));
		}
	}
}
