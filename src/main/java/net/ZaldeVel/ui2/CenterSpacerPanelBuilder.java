/*
 * Builds an empty gap panel 6px high with centred child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder extends PanelBuilder
{
 CenterSpacerPanelBuilder(final RopeSettingsPanelBuilder2 owner)
 {
  this.childLayoutCenter();
  this.height("6px");
 }
}
