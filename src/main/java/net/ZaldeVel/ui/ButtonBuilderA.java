/*
 * Configures a button 48% wide and 22 pixels high with 5-pixel side margins, so two fit in one
 * row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class ButtonBuilderA
extends ButtonBuilder
{
  
  
  
  
  ButtonBuilderA(SlowButtonPanel outerReference, String id, String name) {
    super(id, name);
    width("48%");
    height("22px");
    marginLeft("5px");
    marginRight("5px");    
  }
}
