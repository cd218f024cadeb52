/*
 * Builds a helixbar-styled panel holding a HelixBarContentBuilder text, keeping the left column
 * panel as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder3 extends PanelBuilder {
   final LeftColumnPanel owner;

   HelixBarPanelBuilder3(LeftColumnPanel parent) {
      this.owner = parent;
      this.style("helixbar");
      this.text(new HelixBarContentBuilder(this));
   }
}
