/*
 * Holds the shadow and shading options as one shared instance backed by a ConfigStore file named
 * ShadowSettings.xml in the application path. The private constructor reads each key once with its
 * default. set replaces every field, writes every key through setFlag or setValue, and then calls
 * save. getInstance creates the object on first use, and the getters return the in-memory values.
 * The balloon, cage and basket fields lack the On suffix that their keys and getters carry, so it
 * is the key names, not the field names, that must match between the constructor and set.
 */
package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

public final class RenderSettings extends ConfigStore
{
   /**
    * Stores all 21 arguments in their fields, then writes the same values to the store and saves
    * once at the end. The line has only a shadow-of flag and no shadow-on counterpart.
    */
   public final void set(boolean shadowOfHeliOn, boolean shadowOnHeliOn, boolean shadowOfBoxOn, boolean shadowOnBoxOn, boolean shadowOfBallOn, boolean shadowOnBallOn, final boolean shadowOfBalloon, final boolean shadowOnBalloon, final boolean shadowOfCage, final boolean shadowOnCage, final boolean shadowOfPylonOn, final boolean shadowOnPylonOn, final boolean shadowOfBasket, final boolean shadowOnBasket, final boolean shadowOfLineOn, final boolean shadowOfRotorDiskOn, final boolean shadowOnRotorDiskOn, final boolean shadowOfFlightPathSymbolOn, final float lambda, final float intensity, final int edgeMode) {
      this.shadowOfHeliOn = shadowOfHeliOn;
      this.shadowOnHeliOn = shadowOnHeliOn;
      this.shadowOfBoxOn = shadowOfBoxOn;
      this.shadowOnBoxOn = shadowOnBoxOn;
      this.shadowOfBallOn = shadowOfBallOn;
      this.shadowOnBallOn = shadowOnBallOn;
      this.shadowOfBalloon = shadowOfBalloon;
      this.shadowOnBalloon = shadowOnBalloon;
      this.shadowOfCage = shadowOfCage;
      this.shadowOnCage = shadowOnCage;
      this.shadowOfPylonOn = shadowOfPylonOn;
      this.shadowOnPylonOn = shadowOnPylonOn;
      this.shadowOfBasket = shadowOfBasket;
      this.shadowOnBasket = shadowOnBasket;
      this.shadowOfLineOn = shadowOfLineOn;
      this.shadowOfRotorDiskOn = shadowOfRotorDiskOn;
      this.shadowOnRotorDiskOn = shadowOnRotorDiskOn;
      this.shadowOfFlightPathSymbolOn = shadowOfFlightPathSymbolOn;
      this.lambda = lambda;
      this.intensity = intensity;
      this.edgeMode = edgeMode;
      // These keys must match the ones read in the constructor. For example, ShadowOfBalloonOn is
      // kept in the field shadowOfBalloon, and renaming a key on one side only would make the next
      // load fall back to its default.
      this.setFlag("ShadowOfHeliOn", shadowOfHeliOn);
      this.setFlag("ShadowOnHeliOn", shadowOnHeliOn);
      this.setFlag("ShadowOfBoxOn", shadowOfBoxOn);
      this.setFlag("ShadowOnBoxOn", shadowOnBoxOn);
      this.setFlag("ShadowOfBallOn", shadowOfBallOn);
      this.setFlag("ShadowOnBallOn", shadowOnBallOn);
      this.setFlag("ShadowOfBalloonOn", shadowOfBalloon);
      this.setFlag("ShadowOnBalloonOn", shadowOnBalloon);
      this.setFlag("ShadowOfCageOn", shadowOfCage);
      this.setFlag("ShadowOnCageOn", shadowOnCage);
      this.setFlag("ShadowOfPylonOn", shadowOfPylonOn);
      this.setFlag("ShadowOnPylonOn", shadowOnPylonOn);
      this.setFlag("ShadowOfBasketOn", shadowOfBasket);
      this.setFlag("ShadowOnBasketOn", shadowOnBasket);
      this.setFlag("ShadowOfLineOn", shadowOfLineOn);
      this.setFlag("ShadowOfRotorDiskOn", shadowOfRotorDiskOn);
      this.setFlag("ShadowOnRotorDiskOn", shadowOnRotorDiskOn);
      this.setFlag("ShadowOfFlightPathSymbolOn", shadowOfFlightPathSymbolOn);
      // Numbers are written as their StringBuilder text, so 0.55 is written as 0.55 and edgeMode 3
      // as 3, matching the readFloat and readInt calls on load.
      this.setValue("Lambda", new StringBuilder().append(lambda).toString());
      this.setValue("Intensity", new StringBuilder().append(intensity).toString());
      this.setValue("EdgeMode", new StringBuilder().append(edgeMode).toString());
      this.save();
   }
   
   /**
    * Writes the literal text true or false under the key. It is the same text appending the
    * boolean would give, kept in one helper for the eighteen flags.
    */
   private void setFlag(final String key, final boolean enabled) {
      String value;
      if (enabled) {
         value = "true";
      }
      else {
         value = "false";
      }
      this.setValue(key, value);
   }
   
   private RenderSettings() {
      // The backing file is ShadowSettings.xml under the application path, separate from the files
      // of the other settings classes.
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("ShadowSettings.xml").toString());
      // By default every shadow-of flag is on except those for the rotor disk and the flight path
      // symbol, and every shadow-on flag is off.
      this.shadowOfHeliOn = this.readBoolean("ShadowOfHeliOn", true);
      this.shadowOnHeliOn = this.readBoolean("ShadowOnHeliOn", false);
      this.shadowOfBoxOn = this.readBoolean("ShadowOfBoxOn", true);
      this.shadowOnBoxOn = this.readBoolean("ShadowOnBoxOn", false);
      this.shadowOfBallOn = this.readBoolean("ShadowOfBallOn", true);
      this.shadowOnBallOn = this.readBoolean("ShadowOnBallOn", false);
      this.shadowOfBalloon = this.readBoolean("ShadowOfBalloonOn", true);
      this.shadowOnBalloon = this.readBoolean("ShadowOnBalloonOn", false);
      this.shadowOfCage = this.readBoolean("ShadowOfCageOn", true);
      this.shadowOnCage = this.readBoolean("ShadowOnCageOn", false);
      this.shadowOfPylonOn = this.readBoolean("ShadowOfPylonOn", true);
      this.shadowOnPylonOn = this.readBoolean("ShadowOnPylonOn", false);
      this.shadowOfBasket = this.readBoolean("ShadowOfBasketOn", true);
      this.shadowOnBasket = this.readBoolean("ShadowOnBasketOn", false);
      this.shadowOfLineOn = this.readBoolean("ShadowOfLineOn", true);
      this.shadowOfRotorDiskOn = this.readBoolean("ShadowOfRotorDiskOn", false);
      this.shadowOnRotorDiskOn = this.readBoolean("ShadowOnRotorDiskOn", false);
      this.shadowOfFlightPathSymbolOn = this.readBoolean("ShadowOfFlightPathSymbolOn", false);
      // Without stored values, lambda is 0.55, intensity 0.3 and edgeMode 3; none of them is
      // range-checked here.
      this.lambda = this.readFloat("Lambda", false, 0.55f);
      this.intensity = this.readFloat("Intensity", false, 0.3f);
      this.edgeMode = this.readInt("EdgeMode", false, 3);
   }
   
   private boolean shadowOfHeliOn;
   private boolean shadowOnHeliOn;
   private boolean shadowOfBoxOn;
   private boolean shadowOnBoxOn;
   private boolean shadowOfBallOn;
   private boolean shadowOnBallOn;
   private boolean shadowOfBalloon;
   private boolean shadowOnBalloon;
   private boolean shadowOfCage;
   private boolean shadowOnCage;
   private boolean shadowOfPylonOn;
   private boolean shadowOnPylonOn;
   private boolean shadowOfBasket;
   private boolean shadowOnBasket;
   private boolean shadowOfLineOn;
   private boolean shadowOfRotorDiskOn;
   private boolean shadowOnRotorDiskOn;
   private boolean shadowOfFlightPathSymbolOn;
   private float lambda;
   private float intensity;
   private int edgeMode;
   /**
    * Shared instance, null until getInstance first runs.
    */
   private static RenderSettings instance = null;
   
   /**
    * Builds the instance, and so reads the file, on the first call; later calls return the same
    * object.
    */
   public static RenderSettings getInstance() {
      if (RenderSettings.instance == null) {
         RenderSettings.instance = new RenderSettings();
      }
      return RenderSettings.instance;
   }
   public final boolean isShadowOfHeliOn() {
      return this.shadowOfHeliOn;
   }
   public final boolean isShadowOnHeliOn() {
      return this.shadowOnHeliOn;
   }
   public final boolean isShadowOnPylonOn() {
      return this.shadowOnPylonOn;
   }
   public final boolean isShadowOfPylonOn() {
      return this.shadowOfPylonOn;
   }
   public final boolean isShadowOfBoxOn() {
      return this.shadowOfBoxOn;
   }
   public final boolean isShadowOnBoxOn() {
      return this.shadowOnBoxOn;
   }
   /**
    * Reads the shadowOfBasket field; the getter name adds the On suffix that the field lacks, as
    * do the balloon and cage getters.
    */
   public final boolean isShadowOfBasketOn() {
      return this.shadowOfBasket;
   }
   public final boolean isShadowOnBasketOn() {
      return this.shadowOnBasket;
   }
   public final boolean isShadowOfBallOn() {
      return this.shadowOfBallOn;
   }
   public final boolean isShadowOnBallOn() {
      return this.shadowOnBallOn;
   }
   public final boolean isShadowOfBalloonOn() {
      return this.shadowOfBalloon;
   }
   public final boolean isShadowOnBalloonOn() {
      return this.shadowOnBalloon;
   }
   public final boolean isShadowOfLineOn() {
      return this.shadowOfLineOn;
   }
   /**
    * @return the shadowOfCage
    */
   public final boolean isShadowOfCageOn() {
      return this.shadowOfCage;
   }
   /**
    * @return the shadowOnCage
    */
   public final boolean isShadowOnCageOn() {
      return this.shadowOnCage;
   }
   public final boolean isShadowOfRotorDiskOn() {
      return this.shadowOfRotorDiskOn;
   }
   /**
    * @return the shadowOnRotorDiskOn
    */
   public final boolean isShadowOnRotorDiskOn() {
      return this.shadowOnRotorDiskOn;
   }
   /**
    * @return the lambda
    */
   public final float getLambda() {
      return this.lambda;
   }
   /**
    * @return the intensity
    */
   public final float getIntensity() {
      return this.intensity;
   }
   /**
    * @return the edgeMode
    */
   public final int getEdgeMode() {
      return this.edgeMode;
   }
   
   /**
    * @return the shadowOfFlightPathSymbolOn
    */
   public final boolean isShadowOfFlightPathSymbolOn() {
      return this.shadowOfFlightPathSymbolOn;
   }
}
