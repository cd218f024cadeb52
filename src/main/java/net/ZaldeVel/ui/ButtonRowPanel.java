/*
 * Builds a 22-pixel horizontal row with FpvModeLabelPanelBuilder on the left and
 * FpvModeDropDownPanelBuilder on its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanel
extends PanelBuilder
{
  



  final ZoomModel owner;
  ButtonRowPanel(ZoomModel outerReference) {
    super();
    // Set first, because the child builders receive this and may read owner.
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");

    panel(
      new FpvModeLabelPanelBuilder(this)
    );

    panel(
      new FpvModeDropDownPanelBuilder(this)
    );

  }
}
