/*
 * Control builder whose controllerName parameter is the localized rudder string, found six owner
 * links above the row.
 */
package net.ZaldeVel.ui;

final class RudderControl extends de.lessvoid.nifty.builder.ControlBuilder
{
  RudderControl(AxisControlsRow parent, String id, String controlName) {
    super(id, controlName);
    this.set("controllerName", parent.owner.owner.owner.owner.owner.owner.strings.getString("rudder"));
  }
}
