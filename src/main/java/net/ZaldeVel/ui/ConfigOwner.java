package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Bar panel holding the stick configuration title of the flybarless preset window.
 */
final class ConfigOwner extends PanelBuilder {
   final OptionsMainPanel owner;

   ConfigOwner(OptionsMainPanel owner) {
      this.owner = owner;
      this.style("helixbar");
      this.text(new ConfigTitleText(this));
   }
}
