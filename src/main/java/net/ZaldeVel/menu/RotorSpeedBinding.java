/*
 * Exposes the app's sfxVolume field as a FloatValue, reading and writing it directly with no range
 * check.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

public final class RotorSpeedBinding
  implements FloatValue
{
  private MainApp app;

  RotorSpeedBinding(MainApp app)
  {
    this.app = app;
  }

  @Override
  public final void setValue(float value)
  {
    this.app.sfxVolume = value;
  }

  @Override
  public final float getValue()
  {
    return this.app.sfxVolume;
  }
}
