/*
 * Builds the 20%-wide padded column of a device row that holds the IpAddressLabel, with the row
 * kept in owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DeviceLabelPanelBuilder
  extends PanelBuilder
{
  final DeviceRowBuilder owner;
  
  DeviceLabelPanelBuilder(DeviceRowBuilder paramDeviceRowBuilder)
  {
    owner = paramDeviceRowBuilder;
    width("20%");
    childLayoutHorizontal();
    paddingLeft("10px");
    paddingRight("10px");
    text(new IpAddressLabel(this));
  }
}
