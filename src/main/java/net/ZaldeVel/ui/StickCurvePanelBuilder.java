/*
 * Horizontal row of three controls, nick, roll and rudder, each with an idleUp1 id and the
 * StickCurve argument, separated by two spacer panels. The owner is assigned before the children
 * are built, since each child is given this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class StickCurvePanelBuilder
extends PanelBuilder
{
  final VerticalGroupPanelBuilder owner;
  
  StickCurvePanelBuilder( VerticalGroupPanelBuilder copy )
  {
    super();
    owner = copy;
    
    childLayoutHorizontal();
    
    control( new NickControlBuilder( this, "idleUp1Nick", "StickCurve" ) );
    panel( new SpacerPanelBuilder9( this ) );
    control( new CyclicRollControlBuilder2( this, "idleUp1Roll", "StickCurve" ) );
    panel( new TenPixelSpacerPanel( this ) );
    control( new RudderControlBuilder2( this, "idleUp1Rudder", "StickCurve" ) );
  }
}
