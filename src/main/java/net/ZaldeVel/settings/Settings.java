/*
 * Holds the view, display and gameplay options as one shared instance backed by a ConfigStore file
 * named ViewSettings.xml in the application path. The private constructor reads each key once with
 * its default. set is the single write path: it replaces the fields, writes every key and calls
 * save. updateConfig feeds the current fields back into set, and reset feeds in the constructor
 * defaults. The skybox material flag is read and written but has no parameter in set, so set,
 * updateConfig and reset all keep whatever value was loaded for it.
 */
package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

public final class Settings extends ConfigStore
{
   public final void updateConfig() {
      // Passes each field as its own argument, so this rewrites and saves the current state
      // unchanged. The arguments must follow set's parameter order exactly, since many of them are
      // booleans and a swapped pair would still compile.
      this.set(this.antialiasingNumber, this.vSync, this.maxFpsAsInteger, this.showSun, this.resetAsCrash, this.smokeOnOwnHeli, this.smokeOnVideoHeli, this.smokeOnRemoteHeli, this.noSafetyZone, this.onlineCrash, this.useAmbientSound, this.useElasticBladesPitch, this.useElasticBladesCyclic, this.useDynamicBladeNormals, this.hideMouse, this.deactivateScreenSaver, this.fullscreenDisplayMode, this.startWithRunningEngine, this.anisotropyLevel);
   }
   
   /**
    * Sets every option back to the default the constructor uses for a missing key, and saves.
    */
   public final void reset() {
      // The skybox flag is not among these arguments, so reset leaves it as it is. The final level
      // 2 gives 4 anisotropy samples.
      this.set(0, false, 0, true, false, true, true, true, false, true, false, false, false, true, true, false, -1, true, 2);
   }
   
   /**
    * Stores every argument and writes it under a key that keeps the file's own naming, such as
    * IsResetAsCrash for resetAsCrash and MaxFPSAsInteger for maxFpsAsInteger. These keys must
    * match the constructor's reads.
    */
   public final void set(final int antialiasingNumber, final boolean vSync, final int maxFpsAsInteger, final boolean showSun, final boolean resetAsCrash, final boolean smokeOnOwnHeli, final boolean smokeOnVideoHeli, final boolean smokeOnRemoteHeli, final boolean noSafetyZone, final boolean onlineCrash, final boolean useAmbientSound, final boolean useElasticBladesPitch, final boolean useElasticBladesCyclic, final boolean useDynamicBladeNormals, final boolean hideMouse, final boolean deactivateScreenSaver, final int fullscreenDisplayMode, final boolean startWithRunningEngine, final int anisotropyLevel) {
      this.fullscreenDisplayMode = fullscreenDisplayMode;
      this.antialiasingNumber = antialiasingNumber;
      this.vSync = vSync;
      this.maxFpsAsInteger = maxFpsAsInteger;
      this.showSun = showSun;
      this.resetAsCrash = resetAsCrash;
      this.smokeOnOwnHeli = smokeOnOwnHeli;
      this.smokeOnVideoHeli = smokeOnVideoHeli;
      this.smokeOnRemoteHeli = smokeOnRemoteHeli;
      this.noSafetyZone = noSafetyZone;
      this.onlineCrash = onlineCrash;
      this.useAmbientSound = useAmbientSound;
      this.useElasticBladesPitch = useElasticBladesPitch;
      this.useElasticBladesCyclic = useElasticBladesCyclic;
      this.useDynamicBladeNormals = useDynamicBladeNormals;
      this.hideMouse = hideMouse;
      this.deactivateScreenSaver = deactivateScreenSaver;
      this.startWithRunningEngine = startWithRunningEngine;
      this.fullscreenDisplayMode = fullscreenDisplayMode;
      this.anisotropyLevel = anisotropyLevel;
      this.setValue("AntialiasingNumber", new StringBuilder().append(antialiasingNumber).toString());
      this.setValue("VSync", new StringBuilder().append(vSync).toString());
      this.setValue("MaxFPSAsInteger", new StringBuilder().append(maxFpsAsInteger).toString());
      // Written from the field rather than from a parameter, so the loaded skybox value is saved
      // back unchanged.
      this.setBoolean("IsSkyboxMaterialEnabled", this.isSkyboxMaterialEnabled);
      this.setBoolean("ShowSun", showSun);
      this.setBoolean("IsResetAsCrash", resetAsCrash);
      this.setBoolean("SmokeOnOwnHeli", smokeOnOwnHeli);
      this.setBoolean("SmokeOnVideoHeli", smokeOnVideoHeli);
      this.setBoolean("SmokeOnRemoteHeli", smokeOnRemoteHeli);
      this.setBoolean("NoSafetyZone", noSafetyZone);
      this.setBoolean("OnlineCrash", onlineCrash);
      this.setBoolean("UseAmbientSound", useAmbientSound);
      this.setBoolean("UseElasticBladesPitch", useElasticBladesPitch);
      this.setBoolean("UseElasticBladesCyclic", useElasticBladesCyclic);
      this.setBoolean("UseDynamicBladeNormals", useDynamicBladeNormals);
      // These three flags and two integers are written as appended text rather than through
      // setBoolean; appending a boolean gives true or false.
      this.setValue("HideMouse", new StringBuilder().append(hideMouse).toString());
      this.setValue("DeactivateScreenSaver", new StringBuilder().append(deactivateScreenSaver).toString());
      this.setValue("FullscreenDisplayMode", new StringBuilder().append(fullscreenDisplayMode).toString());
      this.setValue("StartWithRunningEngine", new StringBuilder().append(startWithRunningEngine).toString());
      this.setValue("AnisotropyLevel", new StringBuilder().append(anisotropyLevel).toString());
      this.save();
   }
   
   private Settings() {
      // The backing file is ViewSettings.xml under the application path.
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("ViewSettings.xml").toString());
      this.antialiasingNumber = this.readInt("AntialiasingNumber", false, 0);
      this.vSync = this.readBoolean("VSync", false);
      // Both the antialiasing number and the maximum FPS default to 0 when their keys are absent.
      this.maxFpsAsInteger = this.readInt("MaxFPSAsInteger", false, 0);
      this.isSkyboxMaterialEnabled = this.readBoolean("IsSkyboxMaterialEnabled", true);
      this.showSun = this.readBoolean("ShowSun", true);
      this.resetAsCrash = this.readBoolean("IsResetAsCrash", false);
      this.smokeOnOwnHeli = this.readBoolean("SmokeOnOwnHeli", true);
      this.smokeOnVideoHeli = this.readBoolean("SmokeOnVideoHeli", true);
      this.smokeOnRemoteHeli = this.readBoolean("SmokeOnRemoteHeli", true);
      this.noSafetyZone = this.readBoolean("NoSafetyZone", false);
      this.onlineCrash = this.readBoolean("OnlineCrash", true);
      this.useAmbientSound = this.readBoolean("UseAmbientSound", false);
      this.useElasticBladesPitch = this.readBoolean("UseElasticBladesPitch", false);
      this.useElasticBladesCyclic = this.readBoolean("UseElasticBladesCyclic", false);
      this.useDynamicBladeNormals = this.readBoolean("UseDynamicBladeNormals", true);
      this.hideMouse = this.readBoolean("HideMouse", true);
      this.deactivateScreenSaver = this.readBoolean("DeactivateScreenSaver", false);
      // When the key is absent, the fullscreen display mode defaults to -1.
      this.fullscreenDisplayMode = this.readInt("FullscreenDisplayMode", false, -1);
      this.startWithRunningEngine = this.readBoolean("StartWithRunningEngine", true);
      this.anisotropyLevel = this.readInt("AnisotropyLevel", false, 2);
   }
   
   private int antialiasingNumber;
   private int maxFpsAsInteger;
   private boolean vSync;
   private boolean isSkyboxMaterialEnabled;
   private boolean showSun;
   private boolean resetAsCrash;
   private boolean smokeOnOwnHeli;
   private boolean smokeOnVideoHeli;
   private boolean smokeOnRemoteHeli;
   private boolean noSafetyZone;
   private boolean onlineCrash;
   private boolean useAmbientSound;
   /**
    * Field initializers run before the constructor body, and the constructor always overwrites
    * these true values, as well as the one on startWithRunningEngine, with readBoolean results.
    * The effective defaults are therefore false for the two elastic-blade options and true for the
    * other two.
    */
   private boolean useElasticBladesPitch = true;
   private boolean useElasticBladesCyclic = true;
   private boolean useDynamicBladeNormals = true;
   private boolean hideMouse;
   private boolean deactivateScreenSaver;
   private boolean startWithRunningEngine = true;
   private int fullscreenDisplayMode;
   /**
    * Shared instance, created by getInstance on the first call.
    */
   private static Settings instance;
   private int anisotropyLevel;
   
   /**
    * Creates the instance, and so reads the file, on the first call; later calls return the same
    * object.
    */
   public static Settings getInstance() {
      if (Settings.instance == null) {
         Settings.instance = new Settings();
      }
      return Settings.instance;
   }
   
   public final int getAntialiasingNumber() {
      return this.antialiasingNumber;
   }
   public final int getMaxFpsAsInteger() {
      return this.maxFpsAsInteger;
   }
   public final boolean isVSync() {
      return this.vSync;
   }
   public final boolean isShowSun() {
      return this.showSun;
   }
   public final boolean isResetAsCrash() {
      return this.resetAsCrash;
   }
   public final boolean isSmokeOnOwnHeli() {
      return this.smokeOnOwnHeli;
   }
   public final boolean isSmokeOnVideoHeli() {
      return this.smokeOnVideoHeli;
   }
   public final boolean isSmokeOnRemoteHeli() {
      return this.smokeOnRemoteHeli;
   }
   public final boolean isNoSafetyZone() {
      return this.noSafetyZone;
   }
   public final boolean isOnlineCrash() {
      return this.onlineCrash;
   }
   public final boolean isUseAmbientSound() {
      return this.useAmbientSound;
   }
   public final boolean isUseElasticBladesPitch() {
      return this.useElasticBladesPitch;
   }
   public final boolean isUseElasticBladesCyclic() {
      return this.useElasticBladesCyclic;
   }
   public final boolean isUseDynamicBladeNormals() {
      return this.useDynamicBladeNormals;
   }
   /**
    * @return the hideMouse
    */
   public final boolean isHideMouse() {
      return this.hideMouse;
   }
   /**
    * @return the deactivateScreenSaver
    */
   public final boolean isDeactivateScreenSaver() {
      return this.deactivateScreenSaver;
   }
   /**
    * @return the fullscreenDisplayMode
    */
   public final int getFullscreenDisplayMode() {
      return this.fullscreenDisplayMode;
   }
   /**
    * @return the startWithRunningEngine
    */
   public final boolean isStartWithRunningEngine() {
      return this.startWithRunningEngine;
   }
   
   /**
    * @return the anisotropyLevel
    */
   public final int getAnisotropyLevel() {
      return this.anisotropyLevel;
   }
   
   /**
    * 1,2,4,8,16
    * 
    * @return the anisotropy samples
    */
   public final int getAnisotropySamples() {
      final int n;
      // Maps the level to a sample count: 1 gives 2, 2 gives 4, 3 gives 8 and 4 gives 16. Level 0,
      // negatives and anything above 4 give 1, and the default level 2 yields 4.
      switch (this.anisotropyLevel) {
      case 1:
         n = 2;
         break;
      case 2:
         n = 4;
         break;
      case 3:
         n = 8;
         break;
      case 4:
         n = 16;
         break;
      default:
         n = 1;
      }
      return n;
   }
   /**
    * Alias for getAnisotropySamples, so it returns the sample count, not the stored level.
    */
   public final int getAnisotropy() { return this.getAnisotropySamples(); }
}
