/*
 * Builds a horizontal row 22 pixels tall of three child panels, each given this builder so it can
 * reach the parent settings list.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FrequencyRowPanelBuilder extends PanelBuilder {

  final SettingsListPanel parent;

  FrequencyRowPanelBuilder(final SettingsListPanel parent2) {
    super();
    this.parent = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new NickTextPanelBuilder(this));
    panel(new NickMeCheckPanelBuilder(this));
    panel(new NickHelixCheckPanelBuilder(this));
  }
}
