/*
 * Configures a focusable button 48% wide and 22 pixels high with 5-pixel side margins, two to a
 * row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableButtonBuilderB
extends ButtonBuilder
{
  



  FocusableButtonBuilderB(SlowButtonPanel outerReference, String id, String name) {
    super(id, name);
    width("48%");
    height("22px");
    marginLeft("5px");
    marginRight("5px");
    focusable(true);
  }
}
