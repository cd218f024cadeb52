/*
 * Builds a panel styled helixbar with one HelixBarLabel child; it sets no size or layout itself.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanel2
extends PanelBuilder
{
  
  
  
  
  final ZoomModel owner;
  HelixBarPanel2(ZoomModel outerReference) {
    super();
    // HelixBarLabel receives this and may read owner.
    owner = outerReference;
    style("helixbar");
    
    text(
      new HelixBarLabel(this)
    );

    
  }
}
