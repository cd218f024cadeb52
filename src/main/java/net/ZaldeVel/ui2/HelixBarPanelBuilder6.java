/*
 * Builds a "helixbar" styled panel holding one text child, which reaches the settings list builder
 * through the parent field.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder6 extends PanelBuilder {

  final SettingsListPanelBuilder parent;

  HelixBarPanelBuilder6(final SettingsListPanelBuilder parent2) {
    super();
    this.parent = parent2;
    style("helixbar");
    text(new HelixBarTextBuilder(this));
  }
}
