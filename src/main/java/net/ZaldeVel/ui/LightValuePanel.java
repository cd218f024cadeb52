/*
 * Right-aligned panel taking 30% of the row that stacks the text with id sliderLightValue.
 */
package net.ZaldeVel.ui;

final class LightValuePanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  LightValuePanel(PanelRowBuilder parent) {
    this.width("30%");
    this.childLayoutVertical();
    this.alignRight();
    this.text(new LightValueLabel(this, "sliderLightValue"));
  }
}
