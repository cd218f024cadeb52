/*
 * Configures a right-aligned button 120 pixels wide and 22 pixels high with 5-pixel side margins;
 * it leaves focusability at the builder default.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class RightAlignedButtonBuilderB
extends ButtonBuilder
{
  
  
  
  
  RightAlignedButtonBuilderB(RightAlignedRowPanel outerReference, String id, String name) {
    super(id, name);
    alignRight();
    width("120px");
    height("22px");
    marginLeft("5px");
    marginRight("5px");
    
  }
}
