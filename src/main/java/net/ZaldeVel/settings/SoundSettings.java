package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

/**
 * Singleton holding the volumes in percent and the music switch, backed by SoundSettings.xml in
 * the application folder. Whether ambient sound plays at all is the UseAmbientSound option of
 * Settings.
 */
public final class SoundSettings extends ConfigStore
{
   private static SoundSettings instance;

   private SoundSettings() {
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("SoundSettings.xml").toString());
   }

   /**
    * The first call builds the object and reads the file; later calls return the same object.
    */
   public static SoundSettings getInstance() {
      if (SoundSettings.instance == null) {
         SoundSettings.instance = new SoundSettings();
      }
      return SoundSettings.instance;
   }

   public final int getMasterVolume() {
      return this.readInt("MasterVolume", false, 100);
   }

   public final int getAmbientVolume() {
      return this.readInt("AmbientVolume", false, 100);
   }

   public final boolean isMusicOn() {
      return this.readBoolean("MusicOn", true);
   }

   public final boolean isAmbientEnabled() {
      return Settings.getInstance().isUseAmbientSound();
   }
}
