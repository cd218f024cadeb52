/*
 * Builds an empty gap panel 6px high with centred child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanelBuilder extends PanelBuilder
{
 SeparatorPanelBuilder(final RopeSettingsPanelBuilder2 outerObjects)
 {
  this.childLayoutCenter();
  this.height("6px");
 }

}
