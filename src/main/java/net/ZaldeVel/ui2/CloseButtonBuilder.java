/*
 * Builds a 22px-high button with the given id and label whose width "*" takes the space left in
 * its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Button filling the remaining row width.
 */
final class CloseButtonBuilder extends ButtonBuilder
{
	CloseButtonBuilder(final CageStartButtonsPanelBuilder parent, final String id, final String label)
	{
		super(id, label);
		width("*");
		height("22px");
	}
}
