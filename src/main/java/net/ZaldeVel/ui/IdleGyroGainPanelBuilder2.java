/*
 * Builds a right-aligned, centered cell taking 30% of the row, holding a PositiveNumberTextField2
 * created with idleUp2GyroGain and the string 0.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class IdleGyroGainPanelBuilder2 extends PanelBuilder {
   IdleGyroGainPanelBuilder2(HorizontalLabelRow parent) {
      this.childLayoutCenter();
      this.alignRight();
      this.width("30%");
      this.control(new PositiveNumberTextField2(this, "idleUp2GyroGain", "0"));
   }
}
