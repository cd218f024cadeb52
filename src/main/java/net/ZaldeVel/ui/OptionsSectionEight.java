/*
 * Builds an empty centered panel, 6px high, used only as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsSectionEight
  extends PanelBuilder
{
  OptionsSectionEight(OptionsMainPanel paramOptionsMainPanel)
  {
    childLayoutCenter();
    height("6px");
  }
}
