/*
 * Label in the helixtext style showing the zoomViewAngle string, found through four owner links
 * from the given bar panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

@SuppressWarnings("unchecked")
final class ZoomViewAngleTextBuilder
extends TextBuilder
{
  ZoomViewAngleTextBuilder( HelixBarPanelBuilder copy )
  {
    style( "helixtext" );
    
    text( copy.owner.owner.owner.owner.bundle.getString( "zoomViewAngle" ) );
  }
}
