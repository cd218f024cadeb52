/*
 * Stacks a StickCurvePanelBuilder panel, a spacer and a CurveRowPanelBuilder row vertically,
 * keeping the first tab as owner so the children can reach it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class VerticalGroupPanelBuilder extends PanelBuilder {
   final FirstTab owner;

   VerticalGroupPanelBuilder(FirstTab parent) {
      this.owner = parent;
      this.childLayoutVertical();
      this.panel(new StickCurvePanelBuilder(this));
      this.panel(new CenteredSpacerPanelBuilder2(this));
      this.panel(new CurveRowPanelBuilder(this));
   }
}
