/*
 * Builds a 22px-tall button with the given id and label that fills the remaining row width;
 * focusability is left at the library default.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Wide button.
 */
final class PlainButtonBuilder3 extends ButtonBuilder
{
	PlainButtonBuilder3(PromenadeStartButtonsBuilder parent, String id, String label)
	{
		super(id, label);
		width("*");
		height("22px");
	}
}
