/*
 * Builds a slider 22 pixels high with values from 0 to 100, starting at 100, with a step size of 1
 * and a button step size of 1.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class PercentSliderBuilder extends SliderBuilder {
    
    /**
     * Create a vertical slider from 0 to 100 with the given id.
     */
	PercentSliderBuilder(
    	final ZoomSliderPanel panel,
    	final String id,
        final boolean isHorizontal
    ) {
    		super(id,false);

            this.height("22px");
            this.min(0);
            this.max(100);
            this.initial(100.f);
            this.stepSize(1.f);
            this.buttonStepSize(1.f);
    }
    
}
