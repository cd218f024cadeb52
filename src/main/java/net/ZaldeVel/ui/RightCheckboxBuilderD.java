/*
 * Right-aligned checkbox with the given id, fixed at 20 by 20 pixels inside its parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

@SuppressWarnings("unchecked")
final class RightCheckboxBuilderD
extends CheckboxBuilder
{
  RightCheckboxBuilderD( AutoZoomPanelBuilder copy, String name )
  {
    super( name );
    alignRight();
    height( "20px" );
    width( "20px" );
  }
}
