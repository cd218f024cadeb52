/*
 * Configures a focusable, right-aligned button 120 pixels wide and 22 pixels high with 5-pixel
 * side margins.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class RightAlignedButtonBuilder
extends ButtonBuilder
{
  
  
  
  
  RightAlignedButtonBuilder(RightAlignedRowPanel outerReference, String id, String name) {
    super(id, name);
    alignRight();
    width("120px");
    height("22px");
    marginLeft("5px");
    marginRight("5px");
    focusable(true);    
  }
}
