/*
 * Builds a non-focusable, right-aligned 100 by 22 pixel button with a 10px right margin that calls
 * buttonWarningCancel() on the screen controller when clicked.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WarningCancelButtonBuilder extends ButtonBuilder {
   WarningCancelButtonBuilder(ButtonRowBuilder parent, String id, String buttonText) {
      super(id, buttonText);
      this.width("100px");
      this.height("22px");
      this.alignRight();
      this.marginRight("10px");
      this.focusable(false);
      this.interactOnClick("buttonWarningCancel()");
   }
}
