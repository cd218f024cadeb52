/*
 * Draws a 250 by 250 wind widget: a textured background with a white triangle at its center,
 * scaled by wind strength and turned by wind direction. The constructor builds both geometries
 * under the widget root and calls updateLayout. setWind then only changes the arrow's transform.
 */
package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.util.ResourcePaths;

public final class WindDisplay extends ScalableWidget {
  
  private Geometry windArrow;
  private AssetManager assetManager;
  private float lastAngle = 0;
  private float lastStrength = 0;
  private Quaternion rotation = new Quaternion();
  
  public WindDisplay(MainApp app, DataSource dataSource) {
    super(app.getEngine(), 250, 250, app.getControlSettings(), dataSource, true);
    
    assetManager = app.getEngine().getAssetManager();
    
    minScale = 0.25f;
    
    // Hintergrund mit Wind-Textur
    Quad stallQuad = new Quad(250f, 250f);
    Material mat3 = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
    // The locator is registered only while wind2.png loads. Afterwards it is removed and the asset
    // cache is cleared.
    this.app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
    mat3.setTexture("ColorMap", assetManager.loadTexture("wind2.png"));
    mat3.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
    Geometry _stall = new Geometry("stalldisplay", stallQuad);
    _stall.setMaterial(mat3);
    root.attachChild(_stall);
        
    // Ausrichtungs-Pfeil
    Material mat4 = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
    mat4.setColor("Color", new ColorRGBA(1f, 1f, 1f, 1f));
    mat4.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
    windArrow = new Geometry("tri", new TriangleMesh(20f, 40f));
    windArrow.setMaterial(mat4);
    // z 1 keeps the arrow in front of the background quad at z 0.
    windArrow.setLocalTranslation(125,  125, 1);
    
    this.app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);
    ((DesktopAssetManager)(this.app.getAssetManager())).clearCache();
    root.attachChild(windArrow);
    
    updateLayout();
  }
  
  public final void setWind(float strength, float angle) {
    
    // Small changes are ignored: the angle must move more than 0.05 radians, or the strength more
    // than 0.1, from the last applied values. Both start at 0, so a first call with strength 0.05
    // and angle 0.03 leaves the arrow untouched.
    if (Math.abs(angle - lastAngle) > 0.05 || Math.abs(strength - lastStrength) > 0.1) {
      lastAngle = angle;
      lastStrength = strength;
      
      // Strength stretches the arrow more along its length than across it. Strength 1 gives scale
      // 1.5 by 3.0; strength 0 gives 0.5 by 0.5.
      windArrow.setLocalScale(0.5f + strength, 0.5f + strength * 2.5f, 1f);
      
      rotation.fromAngleNormalAxis(angle, Vector3f.UNIT_Z);
      windArrow.setLocalTranslation(125,  125, 1);
      windArrow.setLocalRotation(rotation);
    }
  }
}
