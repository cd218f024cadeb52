/*
 * Builds a 22px-high horizontal options row, PitchSettingsPanel then OptionCheckboxPanel, each
 * given this row as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsRowPanelTwo
  extends PanelBuilder
{
  final OptionsMainPanel owner;
  
  OptionsRowPanelTwo(OptionsMainPanel paramOptionsMainPanel)
  {
    owner = paramOptionsMainPanel;
    childLayoutHorizontal();
    height("22px");
    panel(new PitchSettingsPanel(this));
    panel(new OptionCheckboxPanel(this));
  }
}
