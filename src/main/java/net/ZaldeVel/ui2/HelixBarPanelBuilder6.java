package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder6 extends PanelBuilder {

  final HudContext parent;

  HelixBarPanelBuilder6(final HudContext parent2) {
    super();
    this.parent = parent2;
    // Appearance comes wholly from the helixbar style.
    style("helixbar");
    text(new HelixBarTextBuilder(this));
  }
}
