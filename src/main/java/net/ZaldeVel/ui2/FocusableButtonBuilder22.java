/*
 * Builds a 22px-tall button with the given id and label that fills the remaining row width and can
 * take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Focusable wide button.
 */
final class FocusableButtonBuilder22 extends ButtonBuilder
{
	FocusableButtonBuilder22(StartTrainingRowPanelBuilder parent, String id, String label)
	{
		super(id, label);
		width("*");
		height("22px");
		focusable(true);
	}
}
