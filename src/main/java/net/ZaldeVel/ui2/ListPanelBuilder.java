/*
 * Stacks the settings list vertically at full width as a title bar followed by setting rows with
 * spacer panels between them, ending in an action row. The order of the panel() calls is the
 * top-to-bottom order on screen, so adding or moving a row means placing its call and a spacer at
 * the matching point.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for the list of settings rows.
 */
final class ListPanelBuilder extends PanelBuilder
{
	final SingleControlRowPanelBuilder owner;

	ListPanelBuilder(SingleControlRowPanelBuilder parent)
	{
		// Set first, because every child panel receives this builder and may read owner.
		owner = parent;
		// The list container itself does not take keyboard focus.
		focusable(false);
		childLayoutVertical();
		width("100%");
		panel(new HelixBarPanelBuilder3(this));
		panel(new CenterSpacerPanelBuilder3(this));
		panel(new ButtonRowPanelBuilder2(this));
		panel(new CenterSpacerPanelBuilderB(this));
		panel(new SettingsRowPanelBuilder(this));
		panel(new CenterSpacerPanelBuilderC(this));
		panel(new StatusRowPanelBuilder(this));
		panel(new CenterSpacerPanelBuilderD(this));
		panel(new ToggleRowPanelBuilder(this));
		panel(new SeparatorPanel(this));
		panel(new ButtonRowPanel3(this));
		panel(new CenterSpacerPanel(this));
		panel(new ActionRowPanel2(this));
	}
}
