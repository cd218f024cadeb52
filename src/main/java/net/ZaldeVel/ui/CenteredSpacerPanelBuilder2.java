/*
 * An empty panel, 10 pixels high with a centered child layout, that adds fixed vertical space
 * between its siblings.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class CenteredSpacerPanelBuilder2
extends PanelBuilder
{
  CenteredSpacerPanelBuilder2( VerticalGroupPanelBuilder copy )
  {
    childLayoutCenter();
    height( "10px" );
  }
}
