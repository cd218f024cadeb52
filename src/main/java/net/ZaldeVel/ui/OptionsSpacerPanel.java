/*
 * Builds an empty 6px-high centered spacer panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsSpacerPanel
  extends PanelBuilder
{
  OptionsSpacerPanel(OptionsMainPanel paramOptionsMainPanel)
  {
    this();
  }

  OptionsSpacerPanel(DialogOwner paramDialogOwner)
  {
    this();
  }

  /**
   * Both owner-taking constructors delegate here, so either owner type yields the same spacer.
   */
  private OptionsSpacerPanel()
  {
    childLayoutCenter();
    height("6px");
  }
}
