/*
 * Builds a button 22px high with the given id and label that fills the remaining width;
 * focusability is left at the ButtonBuilder default.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class SecondaryButtonBuilder extends ButtonBuilder
{
 SecondaryButtonBuilder(final FailureButtonsPanelBuilder parent,final String ddid,final String buttonText)
 {
  super(ddid,buttonText);
  width("*");
  height("22px");
 }
}
