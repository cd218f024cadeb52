/*
 * Builds a non-focusable, full-width vertical panel in the helixbar style with 10px left padding,
 * holding a MakeSureLabel text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FocusFreeBarGroupPanelBuilder extends PanelBuilder {
   final ActivatePanel owner;

   FocusFreeBarGroupPanelBuilder(ActivatePanel parent) {
      this.owner = parent;
      this.childLayoutVertical();
      this.focusable(false);
      this.style("helixbar");
      this.width("100%");
      this.paddingLeft("10px");
      this.text(new MakeSureLabel(this));
   }
}
