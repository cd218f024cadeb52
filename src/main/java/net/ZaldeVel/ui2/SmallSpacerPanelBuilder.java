/*
 * Builds an empty gap panel 8px wide.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmallSpacerPanelBuilder extends PanelBuilder
{
 SmallSpacerPanelBuilder(final FailureButtonsPanelBuilder outerFailure)
 {
  this.width("8px");
 }

}
