/*
 * Builds a horizontal panel 80% of the row wide, padded 10px on each side, holding an
 * ElasticBladesLabel text that reaches the row through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WidePanelBuilder extends PanelBuilder {
   final SettingsRowWideBuilder owner;

   WidePanelBuilder(SettingsRowWideBuilder parent) {
      this.owner = parent;
      this.width("80%");
      this.childLayoutHorizontal();
      this.paddingLeft("10px");
      this.paddingRight("10px");
      this.text(new ElasticBladesLabel(this));
   }
}
