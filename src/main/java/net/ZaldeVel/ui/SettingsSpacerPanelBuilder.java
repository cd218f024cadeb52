/*
 * Builds an empty centered panel, 6px high, used only as vertical spacing in the settings list.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsSpacerPanelBuilder
  extends PanelBuilder
{
  SettingsSpacerPanelBuilder(SettingsPageListPanel paramSettingsPageListPanel)
  {
    childLayoutCenter();
    height("6px");
  }
}
