/*
 * Builds a horizontal panel, indented by 10px, that holds the exponential label text with the id
 * #expo.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

  /**
   * Label of exponential slider.
   */
final class ExpoPanelBuilder extends PanelBuilder {
  ExpoPanelBuilder(final CurveSlidersPanelBuilder curveSlidersPanelBuilder) {
    childLayoutHorizontal();
    paddingLeft("10px");

    ExpoLabelBuilder expoLabelBuilder = new ExpoLabelBuilder(this, "#expo");
    text(expoLabelBuilder);
  }
}
