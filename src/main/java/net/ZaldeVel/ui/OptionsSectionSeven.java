/*
 * Builds a 22px-high horizontal options row, UseTSExpoOwner panel then SmallCheckboxOwner panel,
 * each given this row as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsSectionSeven
  extends PanelBuilder
{
  final OptionsMainPanel owner;
  
  OptionsSectionSeven(OptionsMainPanel paramOptionsMainPanel)
  {
    owner = paramOptionsMainPanel;
    childLayoutHorizontal();
    height("22px");
    panel(new UseTSExpoOwner(this));
    panel(new SmallCheckboxOwner(this));
  }
}
