/*
 * Exposes the app's effectsVolume field as a FloatValue, reading and writing it directly with no
 * range check.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

public final class SunBrightnessBinding
  implements FloatValue
{
  private MainApp app;

  SunBrightnessBinding(MainApp app)
  {
    this.app = app;
  }

  @Override
  public final void setValue(float value)
  {
    this.app.effectsVolume = value;
  }

  @Override
  public final float getValue()
  {
    return this.app.effectsVolume;
  }
}
