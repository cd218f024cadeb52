/*
 * Builds a horizontal row with a start-training button (id cageButtonOk), a spacer, and a close
 * button (id cageButtonCancel), labelled from the localized bundle two owner links above the
 * section parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CageStartButtonsPanelBuilder extends PanelBuilder
{
 CageStartButtonsPanelBuilder(final VerticalSectionPanelBuilder parent)
 {
  this.childLayoutHorizontal();
  this.control(new StartTrainingButtonBuilder(this,"cageButtonOk",parent.owner.owner.bundle.getString("startTraining")));
  this.panel(new CageStartSpacerPanelBuilder(this));
  this.control(new CloseButtonBuilder(this,"cageButtonCancel",parent.owner.owner.bundle.getString("close")));
 }
}
