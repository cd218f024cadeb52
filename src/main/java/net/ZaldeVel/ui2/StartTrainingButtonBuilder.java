/*
 * Builds a 22px button with star width that takes the leftover row space, and marks it focusable
 * so it can take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Button filling the remaining row width.
 */
final class StartTrainingButtonBuilder extends ButtonBuilder
{
	StartTrainingButtonBuilder(final CageStartButtonsPanelBuilder parent, final String id, final String label)
	{
		super(id, label);
		width("*");
		height("22px");
		focusable(true);
	}
}
