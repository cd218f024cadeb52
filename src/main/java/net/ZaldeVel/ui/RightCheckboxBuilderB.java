/*
 * Checkbox with the given id, sized 20 by 20 pixels and aligned to the right inside its parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

@SuppressWarnings("unchecked")
final class RightCheckboxBuilderB
extends CheckboxBuilder
{
  RightCheckboxBuilderB( ReceiveShadowCheckBoxPanel copy, String name )
  {
    super( name );
    alignRight();
    height( "20px" );
    width( "20px" );
  }
}
