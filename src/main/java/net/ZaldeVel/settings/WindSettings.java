package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

/**
 * Singleton holding the wind and the light of the wind dialog, backed by WindSettings.xml in the
 * application folder. Speeds are in m/s, the direction in radians, the light in percent.
 */
public final class WindSettings extends ConfigStore
{
   private static WindSettings instance;

   private WindSettings() {
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("WindSettings.xml").toString());
   }

   /**
    * The first call builds the object and reads the file; later calls return the same object.
    */
   public static WindSettings getInstance() {
      if (WindSettings.instance == null) {
         WindSettings.instance = new WindSettings();
      }
      return WindSettings.instance;
   }

   public final float getLaminarSpeed() {
      return this.readFloat("LaminarSpeed", false, 0.0f);
   }

   public final float getLaminarDirection() {
      return this.readFloat("LaminarDirection", false, 0.0f);
   }

   public final float getTurbulentSpeed() {
      return this.readFloat("TurbulentSpeed", false, 0.0f);
   }

   public final float getTurbulentTimeConstant() {
      return this.readFloat("TurbulentTimeConstant", false, 1.0f);
   }

   public final int getLightValue() {
      return this.readInt("LightValue", false, 100);
   }

   public final boolean isActive() {
      return this.readBoolean("Active", false);
   }

   /**
    * Stores every value and saves the file.
    */
   public final void setValues(final float laminarSpeed, final float turbulentSpeed, final float laminarDirection, final float turbulentTimeConstant, final int lightValue, final boolean active) {
      this.setValue("LaminarSpeed", String.valueOf(laminarSpeed));
      this.setValue("TurbulentSpeed", String.valueOf(turbulentSpeed));
      this.setValue("LaminarDirection", String.valueOf(laminarDirection));
      this.setValue("TurbulentTimeConstant", String.valueOf(turbulentTimeConstant));
      this.setValue("LightValue", String.valueOf(lightValue));
      this.setBoolean("Active", active);
      this.save();
   }
}
