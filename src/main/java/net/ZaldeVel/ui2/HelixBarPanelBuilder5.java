/*
 * Builds a "helixbar" styled panel holding one text child, which reaches the settings panel
 * through the parent field.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder5 extends PanelBuilder {

  final SettingsPanelBuilder parent;

  HelixBarPanelBuilder5(final SettingsPanelBuilder parent2) {
    super();
    this.parent = parent2;
    style("helixbar");
    text(new HelixTextBuilder(this));
  }
}
