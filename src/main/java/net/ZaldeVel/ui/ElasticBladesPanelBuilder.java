/*
 * Builds a vertical panel 20% of the row wide holding an AlignedCheckbox with id
 * checkBoxElasticBladesCyclic.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ElasticBladesPanelBuilder extends PanelBuilder {
   ElasticBladesPanelBuilder(SettingsRowWideBuilder parent) {
      this.width("20%");
      this.childLayoutVertical();
      this.control(new AlignedCheckbox(this, "checkBoxElasticBladesCyclic"));
   }
}
