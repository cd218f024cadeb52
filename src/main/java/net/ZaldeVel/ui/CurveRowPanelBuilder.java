/*
 * Horizontal row with a pitch curve control and a throttle curve control, separated by spacers and
 * followed by a side panel container. Children appear left to right in call order.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class CurveRowPanelBuilder
extends PanelBuilder
{
  /**
   * Set before the children are built, since each child is given this row and may walk up through
   * owner links.
   */
  final VerticalGroupPanelBuilder owner;
  
  CurveRowPanelBuilder( VerticalGroupPanelBuilder copy )
  {
    super();
    owner = copy;
    
    childLayoutHorizontal();
    
    control( new CollectivePitchControlBuilder( this, "idleUp1Pitch", "PitchCurve" ) );
    panel( new NarrowSpacerPanel( this ) );
    control( new ThrottleControlBuilder( this, "idleUp1Throttle", "ThrottleCurve" ) );
    panel( new NarrowSpacerPanelAlt( this ) );
    panel( new SidePanelContainer( this ) );
  }
}
