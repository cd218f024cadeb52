/*
 * Exposes the app's lodBias field as a FloatValue, reading and writing it directly with no range
 * check or conversion.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

public final class CameraSpeedBinding
  implements FloatValue
{
  private MainApp app;

  CameraSpeedBinding(MainApp app)
  {
    this.app = app;
  }

  @Override
  public final void setValue(float value)
  {
    this.app.lodBias = value;
  }

  @Override
  public final float getValue()
  {
    return this.app.lodBias;
  }
}
