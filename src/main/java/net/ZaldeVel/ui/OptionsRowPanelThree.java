/*
 * Builds a 22px-high horizontal options row, TailRowBuilder panel then TailColumnBuilder panel,
 * each given this row as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsRowPanelThree
  extends PanelBuilder
{
  final OptionsMainPanel owner;
  
  OptionsRowPanelThree(OptionsMainPanel paramOptionsMainPanel)
  {
    owner = paramOptionsMainPanel;
    childLayoutHorizontal();
    height("22px");
    panel(new TailRowBuilder(this));
    panel(new TailColumnBuilder(this));
  }
}
