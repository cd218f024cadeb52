/*
 * Builds a 48%-wide, 22px-high button with the caller's id and label and 5px margins left and
 * right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class HalfWidthButton extends ButtonBuilder {
   HalfWidthButton(CameraButtonPanel parent, String id, String label) {
      super(id, label);
      this.width("48%");
      this.height("22px");
      this.marginLeft("5px");
      this.marginRight("5px");
   }
}
