/*
 * Keeps the camera options as one shared instance backed by a ConfigStore file named
 * CameraSettings.xml in the application path. The private constructor reads each key once, with a
 * default for each, turning stored degrees into radians and stored percentages into fractions. set
 * replaces every field and then calls updateConfig, which converts the values back to the stored
 * units, writes each key and calls save. getInstance creates the object on first use, the getters
 * return the in-memory values, and setFpvOn is the only method that writes a key without saving.
 */
package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

public final class CameraSettings extends ConfigStore
{
   /**
    * Stores every argument in its field and then hands off to updateConfig, so conversion and
    * saving happen in one step. Angles must be given in radians and the inner-area values as
    * fractions, because updateConfig scales them back to degrees and percent. autoZoomFactor is
    * stored as given, without the 0 to 1 clamp the constructor applies on load.
    */
   public final void set(boolean autoZoomOn, boolean softCameraModeHorizontalOn, boolean softCameraModeVerticalOn, float maxAngularVelocityHorizontal, float maxAngularVelocityVertical, float timeConstantHorizontal, float timeConstantVertical, float autoZoomFactor, float innerAreaFractionHorizontal, final float innerAreaFractionVertical, final float defaultViewAngle, final boolean keepGroundInView, final boolean autoZoomInnerZoomOn, final float autoZoomReferenceDistance, final float minFieldOfViewDegree, final float maxFieldOfViewDegree, final boolean fpvOn, final int fpvRigidMode, final int fpvDistanceIndex) {
      this.autoZoomOn = autoZoomOn;
      this.softCameraModeHorizontalOn = softCameraModeHorizontalOn;
      this.softCameraModeVerticalOn = softCameraModeVerticalOn;
      this.maxAngularVelocityHorizontal = maxAngularVelocityHorizontal;
      this.maxAngularVelocityVertical = maxAngularVelocityVertical;
      this.timeConstantHorizontal = timeConstantHorizontal;
      this.timeConstantVertical = timeConstantVertical;
      this.autoZoomFactor = autoZoomFactor;
      this.innerAreaFractionHorizontal = innerAreaFractionHorizontal;
      this.innerAreaFractionVertical = innerAreaFractionVertical;
      this.defaultViewAngle = defaultViewAngle;
      this.keepGroundInView = keepGroundInView;
      this.autoZoomInnerZoomOn = autoZoomInnerZoomOn;
      this.autoZoomReferenceDistance = autoZoomReferenceDistance;
      this.minFieldOfViewDegree = minFieldOfViewDegree;
      this.maxFieldOfViewDegree = maxFieldOfViewDegree;
      this.fpvDistanceIndex = fpvDistanceIndex;
      this.fpvOn = fpvOn;
      this.fpvRigidMode = fpvRigidMode;
      this.updateConfig();
   }
   
   /**
    * Writes every field to its key and then calls save. It is public, so it can also persist the
    * current in-memory state without going through set. Boolean keys get the literal text true or
    * false, and numbers get their StringBuilder text.
    */
   public final void updateConfig() {
      this.setValue("MinFieldOfViewDegree", new StringBuilder().append(this.minFieldOfViewDegree).toString());
      this.setValue("MaxFieldOfViewDegree", new StringBuilder().append(this.maxFieldOfViewDegree).toString());
      if (this.autoZoomOn) {
         this.setValue("AutoZoomOn", "true");
      }
      else {
         this.setValue("AutoZoomOn", "false");
      }
      if (this.autoZoomInnerZoomOn) {
         this.setValue("AutoZoomInnerZoomOn", "true");
      }
      else {
         this.setValue("AutoZoomInnerZoomOn", "false");
      }
      this.setValue("AutoZoomReferenceDistance", new StringBuilder().append(this.autoZoomReferenceDistance).toString());
      if (this.softCameraModeHorizontalOn) {
         this.setValue("SoftCameraModeHorizontalOn", "true");
      }
      else {
         this.setValue("SoftCameraModeHorizontalOn", "false");
      }
      if (this.softCameraModeVerticalOn) {
         this.setValue("SoftCameraModeVerticalOn", "true");
      }
      else {
         this.setValue("SoftCameraModeVerticalOn", "false");
      }
      // Radians go back to degrees with 180/π, the inverse of the 0.017453289 factor used on load.
      // A stored 180 becomes about 3.1416 in memory and about 180 again here, give or take float
      // rounding.
      final float n = (float)(this.maxAngularVelocityHorizontal * 180.0 / 3.141592653589793);
      this.setValue("MaxAngularVelocityHorizontal", new StringBuilder().append(n).toString());
      final float n2 = (float)(this.maxAngularVelocityVertical * 180.0 / 3.141592653589793);
      this.setValue("MaxAngularVelocityVertical", new StringBuilder().append(n2).toString());
      final float n3 = (float)(this.defaultViewAngle * 180.0 / 3.141592653589793);
      this.setValue("DefaultViewAngle", new StringBuilder().append(n3).toString());
      this.setValue("TimeConstantHorizontal", new StringBuilder().append(this.timeConstantHorizontal).toString());
      this.setValue("TimeConstantVertical", new StringBuilder().append(this.timeConstantVertical).toString());
      this.setValue("AutoZoomFactor", new StringBuilder().append(this.autoZoomFactor).toString());
      // Multiplying by 100 returns fractions to percent, so 0.25 in memory is written as 25.0.
      this.setValue("InnerAreaFractionHorizontal", new StringBuilder().append(this.innerAreaFractionHorizontal * 100.0f).toString());
      this.setValue("InnerAreaFractionVertical", new StringBuilder().append(this.innerAreaFractionVertical * 100.0f).toString());
      if (this.fpvOn) {
         this.setValue("FPVon", "true");
      }
      else {
         this.setValue("FPVon", "false");
      }
      // The two FPV integers are written as plain decimal text, matching the readInt calls in the
      // constructor.
      this.setValue("FPVrigidMode", new StringBuilder().append(this.fpvRigidMode).toString());
      this.setValue("FPVdistanceIndex", new StringBuilder().append(this.fpvDistanceIndex).toString());
      // Appending a boolean yields the same true or false text as the explicit branches above, so
      // every flag key is written in one format.
      this.setValue("KeepGroundInView", new StringBuilder().append(this.keepGroundInView).toString());
      this.save();
   }
   
   private CameraSettings() {
      // The backing file is CameraSettings.xml directly under the application path. The keys read
      // below must match the ones updateConfig writes, or a saved value will not be found on the
      // next load.
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("CameraSettings.xml").toString());
      this.autoZoomOn = this.readBoolean("AutoZoomOn", false);
      this.autoZoomInnerZoomOn = this.readBoolean("AutoZoomInnerZoomOn", false);
      this.autoZoomReferenceDistance = this.readFloat("AutoZoomReferenceDistance", false, 50.0f);
      this.softCameraModeHorizontalOn = this.readBoolean("SoftCameraModeHorizontalOn", false);
      this.softCameraModeVerticalOn = this.readBoolean("SoftCameraModeVerticalOn", false);
      // angles are stored in degrees and kept in radians
      this.maxAngularVelocityHorizontal = this.readFloat("MaxAngularVelocityHorizontal", false, 180.0f);
      // The factor is close to π/180, so the 180 default leaves about 3.1416. The 30 degree
      // view-angle default below becomes about 0.5236.
      this.maxAngularVelocityHorizontal *= 0.017453289f;
      this.maxAngularVelocityVertical = this.readFloat("MaxAngularVelocityVertical", false, 180.0f);
      this.maxAngularVelocityVertical *= 0.017453289f;
      this.defaultViewAngle = this.readFloat("DefaultViewAngle", false, 30.0f);
      this.defaultViewAngle *= 0.017453289f;
      this.timeConstantHorizontal = this.readFloat("TimeConstantHorizontal", false, 0.1f);
      this.timeConstantVertical = this.readFloat("TimeConstantVertical", false, 0.1f);
      this.autoZoomFactor = this.readFloat("AutoZoomFactor", false, 0.1f);
      // Clamps the zoom factor to the range 0 to 1 on load: a stored 1.5 becomes 1.0, and a stored
      // -0.2 becomes 0.0.
      if (this.autoZoomFactor < 0.0f) {
         this.autoZoomFactor = 0.0f;
      }
      if (this.autoZoomFactor > 1.0f) {
         this.autoZoomFactor = 1.0f;
      }
      // fractions are stored in percent
      this.innerAreaFractionHorizontal = this.readFloat("InnerAreaFractionHorizontal", false, 0.0f);
      // With the 0 default the fraction is 0; a stored 25 becomes 0.25.
      this.innerAreaFractionHorizontal *= 0.01f;
      this.innerAreaFractionVertical = this.readFloat("InnerAreaFractionVertical", false, 0.0f);
      this.innerAreaFractionVertical *= 0.01f;
      // Unlike the view angle, the field-of-view limits stay in degrees, and updateConfig writes
      // them back unchanged.
      this.minFieldOfViewDegree = this.readFloat("MinFieldOfViewDegree", false, 10.0f);
      this.maxFieldOfViewDegree = this.readFloat("MaxFieldOfViewDegree", false, 50.0f);
      this.fpvOn = this.readBoolean("FPVon", false);
      // The FPV defaults are rigid mode 1 and distance index 5, which getFpvDistance maps to 5.0.
      this.fpvRigidMode = super.readInt("FPVrigidMode", false, 1);
      this.fpvDistanceIndex = super.readInt("FPVdistanceIndex", false, 5);
      this.keepGroundInView = this.readBoolean("KeepGroundInView", false);
   }
   
   private boolean autoZoomOn;
   private float autoZoomFactor;
   private boolean autoZoomInnerZoomOn;
   private float autoZoomReferenceDistance;
   private boolean softCameraModeHorizontalOn;
   private boolean softCameraModeVerticalOn;
   private boolean keepGroundInView;
   private float maxAngularVelocityHorizontal;
   private float maxAngularVelocityVertical;
   private float timeConstantHorizontal;
   private float timeConstantVertical;
   private float innerAreaFractionHorizontal;
   private float innerAreaFractionVertical;
   private float defaultViewAngle;
   private float minFieldOfViewDegree;
   private float maxFieldOfViewDegree;
   private boolean fpvOn;
   private int fpvRigidMode;
   private int fpvDistanceIndex;
   private static CameraSettings instance;
   
   /**
    * Creates the instance on the first call, which is when the file is read, and returns that same
    * object afterwards.
    */
   public static CameraSettings getInstance() {
      if (CameraSettings.instance == null) {
         CameraSettings.instance = new CameraSettings();
      }
      return CameraSettings.instance;
   }
   
   public final boolean isAutoZoomOn() {
      return this.autoZoomOn;
   }
   public final boolean isAutoZoomInnerZoomOn() {
      return this.autoZoomInnerZoomOn;
   }
   public final float getAutoZoomReferenceDistance() {
      return this.autoZoomReferenceDistance;
   }
   public final boolean isSoftCameraModeHorizontalOn() {
      return this.softCameraModeHorizontalOn;
   }
   public final boolean isSoftCameraModeVerticalOn() {
      return this.softCameraModeVerticalOn;
   }
   public final float getTimeConstantHorizontal() {
      return this.timeConstantHorizontal;
   }
   public final float getTimeConstantVertical() {
      return this.timeConstantVertical;
   }
   public final float getMaxAngularVelocityHorizontal() {
      // Returns radians, not the degrees kept in the file.
      return this.maxAngularVelocityHorizontal;
   }
   public final float getMaxAngularVelocityVertical() {
      return this.maxAngularVelocityVertical;
   }
   public final float getAutoZoomFactor() {
      return this.autoZoomFactor;
   }
   /**
    * Alias of getAutoZoomFactor. It returns either the clamped value read at load or whatever set
    * last stored.
    */
   public final float getGlobalZoom() { return this.getAutoZoomFactor(); }
   public final float getInnerAreaFractionHorizontal() {
      // Returns a fraction, one hundredth of the stored percentage.
      return this.innerAreaFractionHorizontal;
   }
   public final float getInnerAreaFractionVertical() {
      return this.innerAreaFractionVertical;
   }
   public final float getDefaultViewAngle() {
      // Returns radians; the file keeps degrees.
      return this.defaultViewAngle;
   }
   public final float getMinFieldOfViewDegree() {
      return this.minFieldOfViewDegree;
   }
   public final float getMaxFieldOfViewDegree() {
      return this.maxFieldOfViewDegree;
   }
   /**
    * @return the fpvOn
    */
   public final boolean isFpvOn() {
      return this.fpvOn;
   }
   /**
    * @param fpvOn
    *            the fpvOn to set
    */
   public final void setFpvOn(final boolean fpvOn) {
      // Updates the field and writes the FPVon key, but unlike set and updateConfig it does not
      // call save.
      this.fpvOn = fpvOn;
      if (this.fpvOn) {
         this.setValue("FPVon", "true");
      }
      else {
         this.setValue("FPVon", "false");
      }
   }
   /**
    * @return the fpvRigidMode
    */
   public final int getFpvRigidMode() {
      return this.fpvRigidMode;
   }
   /**
    * @return the fpvDistanceIndex
    */
   public final int getFpvDistanceIndex() {
      return this.fpvDistanceIndex;
   }
   /**
    * @return the first-person view distance selected by the fpvDistanceIndex
    */
   public final float getFpvDistance() {
      final int n;
      // Maps the index to tenths. Index 5 gives 50, returned as 5.0, and index 12 gives 200,
      // returned as 20.0. Any index outside 0 to 12 falls back to the same 20 as index 0, giving
      // 2.0.
      switch (this.fpvDistanceIndex) {
      case 0:
         n = 20;
         break;
      case 1:
         n = 25;
         break;
      case 2:
         n = 30;
         break;
      case 3:
         n = 35;
         break;
      case 4:
         n = 40;
         break;
      case 5:
         n = 50;
         break;
      case 6:
         n = 60;
         break;
      case 7:
         n = 75;
         break;
      case 8:
         n = 100;
         break;
      case 9:
         n = 125;
         break;
      case 10:
         n = 150;
         break;
      case 11:
         n = 175;
         break;
      case 12:
         n = 200;
         break;
      default:
         n = 20;
         break;
      }
      return n * 0.1f;
   }
   
   /**
    * @return the keepGroundInView
    */
   public final boolean isKeepGroundInView() {
      return this.keepGroundInView;
   }
}
