package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Right half of the promenade window: the promenade details (height, speed), then the hover
 * details (area, reverse, inverted), rows separated by 6px spacers.
 */
final class SettingsListPanel2 extends PanelBuilder
{
	final ListHeaderPanel owner;

	SettingsListPanel2(final ListHeaderPanel parent)
	{
		owner = parent;
		focusable(false);
		childLayoutVertical();
		width("100%");
		panel(new ModeHeaderPanel(this));
		panel(new TopSpacerPanel(this));
		panel(new ModeRowPanel(this));
		panel(new MiddleSpacerPanel(this));
		panel(new ControlRowPanel(this));
		panel(new MiddleSpacerPanel2(this));
		panel(new HelixBarTitlePanel(this));
		panel(new LowerSpacerPanel2(this));
		panel(new ModeButtonRowPanel(this));
		panel(new BottomSpacerPanel(this));
		panel(new ButtonRowPanel(this));
		panel(new FooterSpacerPanel2(this));
		panel(new ButtonRowPanel2(this));
	}
}
