/*
 * Builds a 22px-high horizontal row holding a ButtonRowLeft panel then a ButtonRowRight panel, and
 * stores its SettingsPageListPanel owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanel2 extends PanelBuilder {
   final SettingsPageListPanel owner;

   ButtonRowPanel2(SettingsPageListPanel owner) {
      this.owner = owner;
      this.childLayoutHorizontal();
      this.height("22px");
      this.panel(new ButtonRowLeft(this));
      this.panel(new ButtonRowRight(this));
   }
}
