/*
 * Slider from 0 to 125, starting at 100. Dragging moves in steps of 1 and the arrow buttons in
 * steps of 2, so one press up from 100 gives 102.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

@SuppressWarnings("unchecked")
final class PercentSliderBuilder2
extends SliderBuilder
{
  PercentSliderBuilder2( LightSliderPanel copy, String name, boolean verical )
  {
    // always horizontal, the flag is ignored
    super( name, false );
    
    height( "22px" );
    
    min( 0f );
    max( 125f );
    initial( 100f );
    stepSize( 1f );
    buttonStepSize( 2f );
  }
}
