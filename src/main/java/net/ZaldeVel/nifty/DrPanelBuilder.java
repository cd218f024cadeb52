/*
 * Builds a horizontal panel, indented by 10px, that holds the dr label text with the id #dr.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Label of dr slider.
 *
 */
final class DrPanelBuilder extends PanelBuilder {
  DrPanelBuilder(final CurveSlidersPanelBuilder curveSlidersPanelBuilder) {
    childLayoutHorizontal();
    paddingLeft("10px");

    DRLabelTextBuilder dRLabelTextBuilder = new DRLabelTextBuilder(this, "#dr");
    text(dRLabelTextBuilder);
  }
}
