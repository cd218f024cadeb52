/*
 * Builds the vertical body of a StabiWindowBuilder window by adding eighteen child panels in a
 * fixed top-to-bottom order, each handed this panel. SpacerPanelLower, SectionSpacerPanel,
 * SpacerPanelTopAlt and SpacerPanelMiddle add 6px gaps and LargeSpacerPanel a 16px gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsMainPanel extends PanelBuilder {
   final StabiWindowBuilder owner;

   OptionsMainPanel(StabiWindowBuilder owner) {
      // owner must be set before any child is built, because StabiButtonRowPanel reads
      // parent.owner.popup in its constructor.
      this.owner = owner;
      this.childLayoutVertical();
      this.panel(new OptionsHelixBarPanel(this));
      this.panel(new OptionsSpacerPanel(this));
      this.panel(new OptionsRowPanelTwo(this));
      this.panel(new OptionsSpacerPanelTwo(this));
      this.panel(new OptionsRowPanel(this));
      this.panel(new OptionsSectionSix(this));
      this.panel(new OptionsSectionSeven(this));
      this.panel(new OptionsSectionEight(this));
      this.panel(new OptionsRowPanelThree(this));
      this.panel(new SpacerPanelLower(this));
      this.panel(new DropdownCheckRowPanel(this));
      this.panel(new SectionSpacerPanel(this));
      this.panel(new TitleBarPanel2(this));
      this.panel(new SpacerPanelTopAlt(this));
      this.panel(new DualButtonRowPanel(this));
      this.panel(new SpacerPanelMiddle(this));
      this.panel(new LargeSpacerPanel(this));
      this.panel(new StabiButtonRowPanel(this));
   }
}
