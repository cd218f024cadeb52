/*
 * Builds a full-width, centre-laid panel around one SettingsPanelBuilder child and keeps the
 * window it was created for in owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AudioContentPanel extends PanelBuilder {
   final CenteredWindowBuilder3 owner;

   AudioContentPanel(CenteredWindowBuilder3 owner) {
      this.owner = owner;
      this.width("100%");
      this.childLayoutCenter();
      this.panel(new SettingsPanelBuilder(this));
   }
}
