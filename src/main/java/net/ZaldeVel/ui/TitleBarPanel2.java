/*
 * Builds a non-focusable vertical bar in the helixbar style holding one SaveSettingsLabel text,
 * and stores its OptionsMainPanel owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TitleBarPanel2 extends PanelBuilder {
   final OptionsMainPanel owner;

   TitleBarPanel2(OptionsMainPanel owner) {
      this.owner = owner;
      this.childLayoutVertical();
      this.focusable(false);
      this.style("helixbar");
      this.text(new SaveSettingsLabel(this));
   }
}
