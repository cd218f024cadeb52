/*
 * Panel at 30% of its parent's width, stacking vertically a single checkbox control with id
 * checkBoxUseTSSettings.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class CheckBoxPanelBuilder
extends PanelBuilder
{
  CheckBoxPanelBuilder( OptionsRowPanel copy )
  {
    width( "30%" );
    childLayoutVertical();
    
    control( new RightCheckBoxB( this, "checkBoxUseTSSettings" ) );
  }
}
