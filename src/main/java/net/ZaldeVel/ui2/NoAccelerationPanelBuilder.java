/*
 * Builds a half-width vertical column that holds a RightAlignedCheckboxBuilder control with the id
 * checkBoxNoAcceleration.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NoAccelerationPanelBuilder extends PanelBuilder
{
 NoAccelerationPanelBuilder(final BpSecondRowPanel outerPitch)
 {
  this.width("50%");
  this.childLayoutVertical();
  this.control(new RightAlignedCheckboxBuilder(this,"checkBoxNoAcceleration"));
 }
}
