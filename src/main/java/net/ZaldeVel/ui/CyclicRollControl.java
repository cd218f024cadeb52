/*
 * Control builder whose controllerName parameter is the localized cyclicRoll string, looked up six
 * owner links above the row.
 */
package net.ZaldeVel.ui;

final class CyclicRollControl extends de.lessvoid.nifty.builder.ControlBuilder
{
  CyclicRollControl(AxisControlsRow parent, String id, String controlName) {
    super(id, controlName);
    this.set("controllerName", parent.owner.owner.owner.owner.owner.owner.strings.getString("cyclicRoll"));
  }
}
