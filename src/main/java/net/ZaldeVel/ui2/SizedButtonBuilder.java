/*
 * Builds a 22px button with the given id and label, whose star width takes the space the row
 * leaves over.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Button filling the remaining row width.
 */
final class SizedButtonBuilder extends ButtonBuilder
{
	SizedButtonBuilder(final FlightPathButtonsPanelBuilder parent, final String id, final String label)
	{
		super(id, label);
		width("*");
		height("22px");
	}
}
