/*
 * Horizontal panel taking 70% of the row, padded 10 pixels on the left, holding the sliderLight
 * slider control.
 */
package net.ZaldeVel.ui;

final class LightSliderPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  LightSliderPanel(PanelRowBuilder parent) {
    this.width("70%");
    this.childLayoutHorizontal();
    this.paddingLeft("10px");
    this.control(new PercentSliderBuilder2(this, "sliderLight", false));
  }
}
