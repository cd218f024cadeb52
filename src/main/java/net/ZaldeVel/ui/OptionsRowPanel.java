/*
 * Builds a 22px-high horizontal options row, sound content panel then checkbox panel, each given
 * this row as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsRowPanel
  extends PanelBuilder
{
  final OptionsMainPanel owner;
  
  OptionsRowPanel(OptionsMainPanel paramOptionsMainPanel)
  {
    owner = paramOptionsMainPanel;
    childLayoutHorizontal();
    height("22px");
    panel(new SoundContentPanelBuilder(this));
    panel(new CheckBoxPanelBuilder(this));
  }
}
