/*
 * A vertical-speed dial: a 250×250 background with a 250×25 needle that turns about the dial
 * center (125, 125). The constructor loads both textures through a temporary file locator, then
 * removes the locator and clears the asset cache. setValue converts m/s to ft/min, maps the result
 * to degrees on a piecewise-linear scale, and rotates the needle only when that angle moves by
 * more than 2 degrees.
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
 * Vario display.
 * 
 */
public final class VarioGauge extends ScalableWidget
{
  private Geometry needle;
  
  private AssetManager assetManager;
  
  /**
   * The angle in degrees that the needle was last drawn at; 0 matches the unrotated horizontal
   * needle.
   */
  private float currentAngle = 0;

  private Quaternion needleRotation = new Quaternion();
  
  /**
   * Constructs the instrument.
   * 
   * @param app default values from app
   * @param source where to get relative position
   * from.
   */
  public VarioGauge(MainApp app, DataSource source)
  {
    super(app.getEngine(), 250, 250, app.getWeatherHandler(), source, true);
    
    minScale = 0.25f;
    
    assetManager = app.getEngine().getAssetManager();
    
    // background:
    Material displayMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
    this.app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(),
      FileLocator.class);
    Texture displayTexture = assetManager.loadTexture("vario2.png");
    displayMaterial.setTexture("ColorMap", displayTexture);
    displayMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
    
    Geometry display = new Geometry("aldDisplay", new Quad(250, 250));
    display.setMaterial(displayMaterial);
    root.attachChild(display);
    
    // pointer:
    Material needleMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
    // no need to register asset path twice
    Texture needleTex = assetManager.loadTexture("varioZeiger2.png");
    needleMaterial.setTexture("ColorMap", needleTex);
    needleMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
    
    // The long horizontal mesh is centered on its origin, so it turns about its middle.
    needle = new Geometry("zeiger",  new RectangleMesh(250, 25));
    needle.setMaterial(needleMaterial);
    needle.setLocalTranslation(125, 125, 0);
    this.app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(),
    FileLocator.class);
    ((DesktopAssetManager) this.app.getAssetManager()).clearCache();
    
    root.attachChild(needle);

    updateLayout();
  }
  
  /**
   * Sets the vertical speed.
   * 
   * @param value vertical speed in m/s
   */
  public final void setValue(float value)
  {
    float angle;
    
    // m/s to ft/min:
    value *= 196.85039f;
    
    // Example: 5 m/s becomes about 984 ft/min.
    if (value >= 0)
    {
      if (value >= 2000)
      {
        // From 2000 ft/min up, the scale is compressed so that 2000 to 10000 maps to 100 to 150
        // degrees; 6000 gives 125. Values above 10000 keep growing, because there is no cap.
        angle = 100 + (value - 2000) / (10000 - 2000) * 50;
      }
      else
      {
        // Linear part: 1000 ft/min gives 50 degrees, and 5 m/s gives about 49.2 degrees.
        angle = value / 2000 * 100;
      }
    }
    else
    {
      if (value <= -2000)
      {
        // Mirror of the climb side: -6000 ft/min gives -125 degrees.
        angle = -100 + (value + 2000) / (10000 - 2000) * 50;
      }
      else
      {
        angle = value / 2000 * 100;
      }
    }
   
    // A 2-degree dead band avoids rotating the needle for small changes.
    if (Math.abs(angle - currentAngle) > 2)
    {
      currentAngle = angle;
      
      // Degrees are converted to radians, and the sign is flipped so that climbing turns the
      // needle clockwise about the z axis.
      needleRotation.fromAngleNormalAxis(-currentAngle * FastMath.PI / 180,
        Vector3f.UNIT_Z);
      
      needle.setLocalTranslation(125, 125, 0);
      needle.setLocalRotation(needleRotation);
    }
  }
}
