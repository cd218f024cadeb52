/*
 * Builds a 20%-wide vertical panel holding one SmallCheckboxBuilder control with the id
 * checkBoxOnlineCollision.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OnlineCollisionCheckPanel extends PanelBuilder {
   OnlineCollisionCheckPanel(BottomRowPanel parent) {
      this.width("20%");
      this.childLayoutVertical();
      this.control(new SmallCheckboxBuilder(this, "checkBoxOnlineCollision"));
   }
}
