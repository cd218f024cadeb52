/*
 * Narrow panel at 20% of its parent's width, stacking only the checkbox with id
 * checkBoxStartWithRunningEngine.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

@SuppressWarnings("unchecked")
final class EnginePanelBuilder
extends PanelBuilder
{
  EnginePanelBuilder( PanelRowBuilder3 copy )
  {
    width( "20%" );
    childLayoutVertical();
    
    control( new RightAlignedCheckboxBuilder( this, "checkBoxStartWithRunningEngine" ) );
  }
}
