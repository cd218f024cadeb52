/*
 * Builds a button 22px high with the given id and label that fills the remaining width and can
 * take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableButtonBuilder extends ButtonBuilder
{
 FocusableButtonBuilder(final LassoButtonsPanelBuilder parent,final String ddid,final String buttonText)
 {
  super(ddid,buttonText);
  width("*");
  height("22px");
  focusable(true);
 }
}
