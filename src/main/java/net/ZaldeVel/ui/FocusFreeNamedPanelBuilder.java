/*
 * Builds a non-focusable, full-width vertical panel with 10px left padding, holding a SureLabel
 * text that reaches it through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FocusFreeNamedPanelBuilder extends PanelBuilder {
   final ActivatePanel owner;

   FocusFreeNamedPanelBuilder(ActivatePanel parent) {
      this.owner = parent;
      this.childLayoutVertical();
      this.focusable(false);
      this.width("100%");
      this.paddingLeft("10px");
      this.text(new SureLabel(this));
   }
}
