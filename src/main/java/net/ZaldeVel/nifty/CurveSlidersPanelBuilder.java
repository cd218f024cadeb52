package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel to hold 3 sliders controlling DR, Expo and Dead band properties for the curve panel.
 */
 final class CurveSlidersPanelBuilder extends PanelBuilder {

        CurveSlidersPanelBuilder(final ImagePanelBuilder imagePanel) {
        childLayoutVertical();
        focusable(false);
        paddingRight("5px");
        
        // Each label panel is added directly before its slider, so the vertical layout stacks each
        // label above its slider: DR, then Expo, then dead band.
        panel(new DrPanelBuilder(this));
        control(new ScaleSliderBuilder(this, "#sliderDR", false));
        panel(new ExpoPanelBuilder(this));
        control(new BalanceSliderBuilder(this, "#sliderExpo", false));
        panel(new DbPanelBuilder(this));
        control(new RangeSlider(this, "#sliderDeadBand", false));
    }
}
