package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Main panel of the cargo window: the rope section (length, details, hook position, automatic
 * connection), the object section (number, type, area) and the heliport section (number,
 * position stretch, type), rows separated by 6px spacers. The button row depends on whether the
 * training already runs.
 */
final class RopeSettingsPanelBuilder extends PanelBuilder
{
	final RopeWindowBuilder owner;

	RopeSettingsPanelBuilder(final RopeWindowBuilder parent)
	{
		owner = parent;
		childLayoutVertical();
		panel(new HelixBarTitleBuilder(this));
		panel(new TopSpacerBuilder2(this));
		panel(new MenuPrimaryRowBuilder(this));
		panel(new ThinSpacerBuilder(this));
		panel(new MenuSecondaryRowBuilder(this));
		panel(new MiddleSpacerBuilder2(this));
		panel(new MenuTertiaryRowBuilder(this));
		panel(new ThinSpacerAfterZoneBuilder(this));
		panel(new ButtonRowPanelBuilder(this));
		panel(new ThinSpacerBeforeBarBuilder(this));
		panel(new HelixBarHeaderBuilder(this));
		panel(new SideSpacerBuilder(this));
		panel(new RopeDetailsRowBuilder(this));
		panel(new ThinSpacerAfterDetailsBuilder(this));
		panel(new HookRowPanelBuilder(this));
		panel(new ThinSpacerAfterHookBuilder(this));
		panel(new RopePanelBuilder(this));
		panel(new ThinSpacerAfterRopeBuilder(this));
		panel(new HelixBarPanelBuilder2(this));
		panel(new BottomSpacerBuilder2(this));
		panel(new ChoiceRowPanelBuilder(this));
		panel(new ThinSpacerAfterHeliportBuilder(this));
		panel(new RowPanelBuilder(this));
		panel(new ThinSpacerAfterRowBuilder(this));
		panel(new HeliportRowPanelBuilder(this));
		panel(new MediumSpacerBuilder(this));
		if (parent.owner._readOnly)
		{
			panel(new ContinueTrainingDialogBuilder(this));
		}
		else
		{
			panel(new StartTrainingDialogBuilder(this));
		}
	}
}
