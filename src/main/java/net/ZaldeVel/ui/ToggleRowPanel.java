/*
 * Builds a 22-pixel horizontal row with DistanceRowPanel on the left and DistancePanel to its
 * right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToggleRowPanel
extends PanelBuilder
{
  



  final ZoomModel owner;
  ToggleRowPanel(ZoomModel outerReference) {
    super();
    // Set first, because both child builders receive this and may read owner.
    owner = outerReference;
    childLayoutHorizontal();
    height("22px");

    panel(
      new DistanceRowPanel(this)
    );

    panel(
      new DistancePanel(this)
    );

  }
}
