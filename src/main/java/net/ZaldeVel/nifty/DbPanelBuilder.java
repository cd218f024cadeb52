/*
 * Builds a horizontal panel, indented by 10px, that holds the dead band label text with the id
 * #db.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Label of dead band slider.
 */
final class DbPanelBuilder extends PanelBuilder {
  DbPanelBuilder(final CurveSlidersPanelBuilder curveSlidersPanelBuilder) {
    childLayoutHorizontal();
    paddingLeft("10px");
    DeadBandLabel deadBandLabel = new DeadBandLabel(this, "#" + "db");
    text(deadBandLabel);
  }
}
