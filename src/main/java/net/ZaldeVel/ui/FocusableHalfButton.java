/*
 * Builds a 48%-wide, 22px-high button with the caller's id and label, 5px margins on each side,
 * and focus turned on.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableHalfButton extends ButtonBuilder {
   FocusableHalfButton(CameraButtonPanel parent, String id, String label) {
      super(id, label);
      this.width("48%");
      this.height("22px");
      this.marginLeft("5px");
      this.marginRight("5px");
      this.focusable(true);
   }
}
