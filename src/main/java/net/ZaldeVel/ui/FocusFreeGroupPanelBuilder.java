/*
 * Builds a non-focusable, full-width vertical panel with 10px left padding, holding a
 * SureTextBuilder text that reaches it through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FocusFreeGroupPanelBuilder extends PanelBuilder {
   final ActivatePanel owner;

   FocusFreeGroupPanelBuilder(ActivatePanel parent) {
      this.owner = parent;
      this.childLayoutVertical();
      this.focusable(false);
      this.width("100%");
      this.paddingLeft("10px");
      this.text(new SureTextBuilder(this));
   }
}
