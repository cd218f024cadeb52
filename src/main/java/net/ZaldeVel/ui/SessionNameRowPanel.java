/*
 * Builds a 200-pixel-wide horizontal panel with 10-pixel side padding that holds a
 * SessionNameLabel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SessionNameRowPanel
extends PanelBuilder
{
  
  
  
  
  
  final ButtonPairPanelBuilder owner;
  SessionNameRowPanel(ButtonPairPanelBuilder outerReference) {
    super();
    // Must be set before the label is built, because SessionNameLabel reads owner through its
    // outer reference.
    owner = outerReference;
    width("200px");
    childLayoutHorizontal();
    paddingLeft("10px");
    paddingRight("10px");
    text(
      new SessionNameLabel(this)
    );
    
  }
}
