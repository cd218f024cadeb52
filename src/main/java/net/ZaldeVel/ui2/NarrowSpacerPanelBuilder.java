/*
 * Builds an empty gap panel 8px wide.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NarrowSpacerPanelBuilder extends PanelBuilder
{
 NarrowSpacerPanelBuilder(final LassoButtonsPanelBuilder outerLasso)
 {
  this.width("8px");
 }

}
