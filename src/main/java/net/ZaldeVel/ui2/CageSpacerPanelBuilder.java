/*
 * Builds an empty gap panel 16px high with centred child layout, a wider gap than the 6px spacers.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CageSpacerPanelBuilder extends PanelBuilder
{
 CageSpacerPanelBuilder(final VerticalSectionPanelBuilder owner)
 {
  this.childLayoutCenter();
  this.height("16px");
 }
}
