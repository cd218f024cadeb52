package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WarningOkButtonBuilder extends ButtonBuilder {
   WarningOkButtonBuilder(ButtonRowBuilder parent, String id, String buttonText) {
      super(id, buttonText);
      this.width("100px");
      this.height("22px");
      this.alignRight();
      this.marginRight("10px");
      // Focusable, unlike the cancel button; a click calls buttonWarningOk() on the screen
      // controller.
      this.focusable(true);
      this.interactOnClick("buttonWarningOk()");
   }
}
