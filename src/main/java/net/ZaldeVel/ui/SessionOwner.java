/*
 * Builds a panel in the helixbar style carrying a SessionDetailsTextBuilder text, with the
 * settings list panel kept in owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SessionOwner
  extends PanelBuilder
{
  final SettingsPageListPanel owner;
  
  SessionOwner(SettingsPageListPanel paramSettingsPageListPanel)
  {
    owner = paramSettingsPageListPanel;
    style("helixbar");
    text(new SessionDetailsTextBuilder(this));
  }
}
