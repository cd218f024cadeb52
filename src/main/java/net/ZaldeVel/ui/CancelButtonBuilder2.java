/*
 * Configures a button 48% wide and 22 pixels high, with 5-pixel side margins.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class CancelButtonBuilder2 
extends ButtonBuilder {


  CancelButtonBuilder2(CurveFooterPanel outerReference, String id, String name) {
    super(id, name);
    width("48%");
    height("22px");
    marginLeft("5px");
    marginRight("5px");
    // With focusable(false) the button is never given keyboard focus, unlike the focusable buttons
    // of the same size.
    focusable(false);
  }
}
