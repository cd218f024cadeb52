/*
 * Builds a non-focusable vertical bar in the helixbar style carrying a ChooseSettingsTextBuilder
 * text, with the options panel kept in owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsHelixBarPanel
  extends PanelBuilder
{
  final OptionsMainPanel owner;
  
  OptionsHelixBarPanel(OptionsMainPanel paramOptionsMainPanel)
  {
    owner = paramOptionsMainPanel;
    childLayoutVertical();
    focusable(false);
    style("helixbar");
    text(new ChooseSettingsTextBuilder(this));
  }
}
