/*
 * Checkbox with the given id, fixed at 20 by 20 pixels and aligned to its parent's right edge.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

@SuppressWarnings("unchecked")
final class RightCheckboxBuilderA
extends CheckboxBuilder
{
  RightCheckboxBuilderA( CheckboxParentA copy, String name )
  {
    super( name );
    alignRight();
    height( "20px" );
    width( "20px" );
  }
}
