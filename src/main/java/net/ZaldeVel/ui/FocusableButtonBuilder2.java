/*
 * Configures a button 48% wide and 22 pixels high with 5-pixel side margins that can receive
 * keyboard focus.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableButtonBuilder2
extends ButtonBuilder
{
  



  
  FocusableButtonBuilder2(CurveFooterPanel outerReference, String id, String name) {
    super(id, name);
    width("48%");
    height("22px");
    marginLeft("5px");
    marginRight("5px");
    focusable(true);
  }
}
