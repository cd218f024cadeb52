/*
 * Builds an empty gap panel 6px high with centred child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CageBottomSpacerPanelBuilder extends PanelBuilder
{
 CageBottomSpacerPanelBuilder(final VerticalSectionPanelBuilder owner)
 {
  this.childLayoutCenter();
  this.height("6px");
 }
}
