/*
 * Builds a non-focusable, full-width vertical panel in the helixbar style with 10px left padding,
 * holding a RegistrationNameTextBuilder text that reaches it through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FocusFreeBarItemPanelBuilder extends PanelBuilder {
   final ActivatePanel owner;

   FocusFreeBarItemPanelBuilder(ActivatePanel parent) {
      this.owner = parent;
      this.childLayoutVertical();
      this.focusable(false);
      this.style("helixbar");
      this.width("100%");
      this.paddingLeft("10px");
      this.text(new RegistrationNameTextBuilder(this));
   }
}
