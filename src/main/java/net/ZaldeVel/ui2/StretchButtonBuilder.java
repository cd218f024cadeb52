/*
 * Builds a button 22px high with the given id and label that stretches to the remaining width,
 * with default focus behaviour.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class StretchButtonBuilder extends ButtonBuilder
{
 StretchButtonBuilder(final LassoButtonsPanelBuilder parent,final String ddid,final String buttonText)
 {
  super(ddid,buttonText);
  width("*");
  height("22px");
 }
}
