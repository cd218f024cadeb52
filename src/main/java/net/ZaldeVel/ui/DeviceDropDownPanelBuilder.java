/*
 * Builds the 80%-wide vertical column holding the dropDownDevice drop-down, passing the number of
 * rows it should display.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DeviceDropDownPanelBuilder
  extends PanelBuilder
{
  DeviceDropDownPanelBuilder(DeviceRowBuilder paramDeviceRowBuilder)
  {
    width("80%");
    childLayoutVertical();
    int i = paramDeviceRowBuilder.owner.owner.owner.addresses.length;
    // Caps the row count at ten, so 14 addresses give 10 rows and 3 give 3.
    if (i > 10) {
      i = 10;
    }
    control(new DisplayItemsDropDownBuilder(this, "dropDownDevice", i));
  }
}
