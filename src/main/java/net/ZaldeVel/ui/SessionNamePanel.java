/*
 * Builds a 200-pixel-wide panel with vertical layout that holds a NameFieldBuilder control with
 * the id sessionName.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SessionNamePanel
extends PanelBuilder
{
  
  
  
  
  
  SessionNamePanel(ButtonPairPanelBuilder outerReference) {
    super();
    width("200px");
    childLayoutVertical();
    
    control(
      new NameFieldBuilder(this, "sessionName")
    );
    
  }
}
