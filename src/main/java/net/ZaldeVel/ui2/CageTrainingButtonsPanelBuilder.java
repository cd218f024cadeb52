/*
 * Builds a horizontal row with the same ids as the start row, cageButtonOk and cageButtonCancel,
 * but labelled from the bundle's continueTraining and stopTraining strings, with a spacer between
 * them.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CageTrainingButtonsPanelBuilder extends PanelBuilder
{
 CageTrainingButtonsPanelBuilder(final VerticalSectionPanelBuilder parent)
 {
  this.childLayoutHorizontal();
  this.control(new FocusableWideButtonBuilder(this,"cageButtonOk",parent.owner.owner.bundle.getString("continueTraining")));
  this.panel(new NarrowSpacerPanelBuilder2(this));
  this.control(new WideButtonBuilder3(this,"cageButtonCancel",parent.owner.owner.bundle.getString("stopTraining")));
 }
}
