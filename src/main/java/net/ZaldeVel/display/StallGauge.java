/*
 * A three-needle gauge on a 375×250 background: a large needle pivoting at (125, 125) and two
 * small needles on the right at (312.5, 187.5) and (312.5, 62.5). update receives a speed ratio, a
 * bank value, a fallback bank value and a trim, clamps them and rotates each needle about the z
 * axis. Each needle remembers the value it was last drawn for and is rotated again only when its
 * input moves by more than 0.02. The constructor loads its textures through a temporary file
 * locator and clears the asset cache afterward.
 */
package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.FastMath;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;
import com.jme3.texture.Texture;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.util.ResourcePaths;

/**
 * Stall gauge with a large main pointer and
 * two small pointers for the stall and the tail.
 * 
 */
public final class StallGauge extends ScalableWidget {
  private float speedRatio;

  private float bankValue;

  private float trimValue;

  /**
   * The -1000 start lies far from any input, so the first update always redraws every needle.
   */
  private float lastSpeedRatio = -1000;

  private float lastBankValue = -1000;

  private float lastTrimValue = -1000;

  /**
   * Tracked separately so that a change in varioZeroBank alone can trigger a redraw while bank is
   * zero or negative.
   */
  private float lastVarioZeroBank = -1000;

  private AssetManager assetManager;

  private Geometry stallNeedle;

  private Geometry mainNeedle;

  private Geometry tailNeedle;

  /**
   * These rotations are reused on every redraw instead of being allocated per call.
   */
  private Quaternion mainNeedleRotation = new Quaternion();

  private Quaternion stallNeedleRotation = new Quaternion();

  private Quaternion tailNeedleRotation = new Quaternion();

  /**
   * Constructs the instrument.
   * 
   * @param app default values from app
   * @param source where to get relative position
   * from.
   */
  public StallGauge(MainApp app, DataSource source) {
    super(app.getEngine(), 375, 250, app.getCloudSettings(), source, true);

    assetManager = app.getEngine().getAssetManager();

    // Lower limit for the inherited scaling of this instrument.
    minScale = 0.25f;

    // background:
    Material gaugeMat = new Material(assetManager,
      "Common/MatDefs/Misc/Unshaded.j3md");
    this.app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(),
      FileLocator.class);
    Texture bgTex = assetManager.loadTexture("stall2.png");
    gaugeMat.setTexture("ColorMap", bgTex);
    gaugeMat.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);

    Geometry gauge = new Geometry("stalldisplay", new Quad(375, 250));
    gauge.setMaterial(gaugeMat);
    root.attachChild(gauge);

    // main pointer:
    Material mainNeedleMat = new Material(assetManager,
      "Common/MatDefs/Misc/Unshaded.j3md");
    Texture mainNeedleTex = assetManager.loadTexture("zeigergross2.png");
    mainNeedleMat.setTexture("ColorMap", mainNeedleTex);
    mainNeedleMat.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);

    // RectangleMesh is centered on its origin, so each translation below is also the point the
    // needle turns around.
    mainNeedle = new Geometry("stallzeigergross2",  new RectangleMesh(25, 250));
    mainNeedle.setMaterial(mainNeedleMat);
    mainNeedle.setLocalTranslation(125, 125, 0);
    root.attachChild(mainNeedle);

    // small pointers:
    Material miniNeedleMat = new Material(assetManager,
      "Common/MatDefs/Misc/Unshaded.j3md");
    Texture miniNeedleTex = assetManager.loadTexture("zeigerklein2.png");
    miniNeedleMat.setTexture("ColorMap", miniNeedleTex);
    miniNeedleMat.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);

    stallNeedle = new Geometry("stallZeiger",  new RectangleMesh(25, 125));
    stallNeedle.setMaterial(miniNeedleMat);
    stallNeedle.setLocalTranslation(375 - 62.5f, 125 + 62.5f, 0);
    root.attachChild(stallNeedle);

    tailNeedle = new Geometry("tailZeiger",  new RectangleMesh(25, 125));
    // Both small needles share one material.
    tailNeedle.setMaterial(miniNeedleMat);
    tailNeedle.setLocalTranslation(375 - 62.5f, 125 - 62.5f, 0);
    root.attachChild(tailNeedle);
    
    this.app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(),
      FileLocator.class);
    ((DesktopAssetManager) this.app.getAssetManager()).clearCache();

    updateLayout();
  }
  
  /**
   * Updates the pointers. Below a bank value of -0.9
   * the speed and the trim are shown as zero.
   */
  public final void update(float speedRatio, float bankValue,
      float varioZeroBank, float trim) {
    if (bankValue < -0.9f) {
      speedRatio = 0;
      trim = 0;
    }
    
    // After scaling by 1.1 the value is capped at 1 but not bounded below; for example 0.95
    // becomes 1.045 and then 1, so inputs from about 0.91 upward pin the needle.
    this.speedRatio = speedRatio * 1.1f;
    
    if (this.speedRatio > 1) {
      this.speedRatio = 1;
    }

    if (Math.abs(this.speedRatio - lastSpeedRatio) > .02) {
      lastSpeedRatio = this.speedRatio;

      // Since 3·TWO_PI/4 is 3π/2, this sweeps 270 degrees: ratio 0 gives 3π/4, 0.5 gives 0 and 1
      // gives -3π/4.
      float angle = 3 * FastMath.PI / 4
        - 3 * FastMath.TWO_PI / 4 * lastSpeedRatio;
      stallNeedleRotation.fromAngleNormalAxis(angle, Vector3f.UNIT_Z);

      // The translation is set again to the same pivot each time the needle turns.
      stallNeedle.setLocalTranslation(375 - 62.5f, 187.5f, 0);
      stallNeedle.setLocalRotation(stallNeedleRotation);
    }
    
    this.bankValue = bankValue;
    
    // Redraws when bank moves by more than 0.02, or when bank is zero or negative and
    // varioZeroBank has moved.
    if (Math.abs(this.bankValue - lastBankValue) > .02 || (this.bankValue <= 0
        && Math.abs(varioZeroBank - lastVarioZeroBank) > .02)) {
      lastBankValue = this.bankValue;
      lastVarioZeroBank = varioZeroBank;
      
      if (this.bankValue > 0) {
        // For positive bank the angle is π/4 - 0.8π·bank; bank 0.5 gives -0.15π and bank 1 gives
        // -0.55π.
        float zeigerWinkel = FastMath.PI / 4 - lastBankValue * FastMath.PI
          * 0.8f;
        mainNeedleRotation.fromAngleNormalAxis(zeigerWinkel, Vector3f.UNIT_Z);
        mainNeedle.setLocalTranslation(125, 125, 0);
        mainNeedle.setLocalRotation(mainNeedleRotation);
      } else {
        // At zero or negative bank the angle comes from varioZeroBank, giving 3π/4 − z·π/2 (z = 1
        // gives π/4). The change test above also checks varioZeroBank here, so a change in it
        // alone moves the needle.
        float zeigerWinkel = 3 * FastMath.PI / 4 - varioZeroBank
          * FastMath.HALF_PI;
       mainNeedleRotation.fromAngleNormalAxis(zeigerWinkel, Vector3f.UNIT_Z);
       mainNeedle.setLocalTranslation(125, 125, 0);
       mainNeedle.setLocalRotation(mainNeedleRotation);
      }
    }
    
    this.trimValue = trim;
    
    // largely the same as airspeed
    if (this.trimValue > 1) {
      this.trimValue = 1;
    }
    
    if (Math.abs(this.trimValue - lastTrimValue) > .02) {
      lastTrimValue = this.trimValue;
      
      // Same mapping as the stall needle: trim 0 gives 3π/4 and trim 1 gives -3π/4.
      float angle = 3 * FastMath.PI / 4
        - 3 * FastMath.TWO_PI / 4 * lastTrimValue;
      tailNeedleRotation.fromAngleNormalAxis(angle, Vector3f.UNIT_Z);
      tailNeedle.setLocalTranslation(375 - 62.5f, 62.5f, 0);
      tailNeedle.setLocalRotation(tailNeedleRotation);
    }
  }
}
