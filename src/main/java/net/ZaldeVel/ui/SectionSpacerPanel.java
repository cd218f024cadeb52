/*
 * Builds an empty, centre-laid 6px spacer; OptionsMainPanel puts it after DropdownCheckRowPanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SectionSpacerPanel extends PanelBuilder {
   SectionSpacerPanel(OptionsMainPanel parent) {
      this.childLayoutCenter();
      this.height("6px");
   }
}
