/*
 * Builds a "helixbar" styled panel holding one text child, which reaches the settings list through
 * this builder's parent field.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder4 extends PanelBuilder {

  final SettingsListPanel parent;

  HelixBarPanelBuilder4(final SettingsListPanel parent2) {
    super();
    this.parent = parent2;
    style("helixbar");
    text(new WhoControlsWhatTextBuilder(this));
  }
}
