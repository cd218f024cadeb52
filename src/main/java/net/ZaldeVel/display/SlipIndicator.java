/*
 * A slip-ball instrument: a 250×50 textured background with a 50×50 ball texture that slides left
 * and right. The constructor registers the images folder as a file locator, loads both textures,
 * then unregisters the locator, clears the asset cache and lays out the widget. setSlip turns a
 * two-component acceleration into an angle and maps that angle to the ball's x position.
 */
package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;
import com.jme3.texture.Texture;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.util.ResourcePaths;

import org.openmali.FastMath;

/**
 * Simulates the slip ball.
 * 
 */
public final class SlipIndicator extends ScalableWidget {
  private Geometry ball;

  private AssetManager assetManager;

  /**
   * Constructs the instrument.
   * 
   * @param app default values from app
   * @param source where to get relative position
   * from.
   */
  public SlipIndicator(MainApp app, DataSource source) {
    super(app.getEngine(), 250, 50, app.getAudioSettings(), source, true);
    
    // Lower limit for the inherited scaling of this instrument.
    minScale = 0.3f;
    
    assetManager = app.getEngine().getAssetManager();
    
    Material burnFieldMaterial;
    Geometry burnField;
    
    // background:
    burnFieldMaterial = new Material(assetManager,
      "Common/MatDefs/Misc/Unshaded.j3md");
    // The locator has to stay registered until the last loadTexture call and is removed only after
    // it.
    this.app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(),
      FileLocator.class);
    Texture burnFieldTexture = assetManager.loadTexture("slipindicator2.png");
    burnFieldMaterial.setTexture("ColorMap", burnFieldTexture);
    burnFieldMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
    
    burnField = new Geometry("stalldisplay", new Quad(250, 50));
    burnField.setMaterial(burnFieldMaterial);
    root.attachChild(burnField);
    
    // ball:
    Material indExHullMat = new Material(assetManager,
      "Common/MatDefs/Misc/Unshaded.j3md");
    Texture indExTexture = assetManager.loadTexture("slipindicatorkugel2.png");
    indExHullMat.setTexture("ColorMap", indExTexture);
    indExHullMat.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
    
    ball = new Geometry("bar", new RectangleMesh(50, 50));
    ball.setMaterial(indExHullMat);
    // RectangleMesh is centered on its origin, so until setSlip runs the ball's center sits at
    // (25, 25), the left end of the background.
    ball.setLocalTranslation(25, 25, 0);
    this.app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(),
      FileLocator.class);
    ((DesktopAssetManager) this.app.getAssetManager()).clearCache();
    
    root.attachChild(ball);

    updateLayout();
  }
  
  public final void setSlip(float ax, float ay) {
    float square = ax * ax + ay * ay;
    
    float workAngle;
    
    // length is very small:
    if (square < .0001) {
      workAngle = 0;
    }
    else {
      // The angle is measured from the ay axis toward ax; for example ax = 1, ay = 1 gives π/4.
      workAngle = FastMath.atan2(ax, ay);
      
      // fold the angle into [-PI/2, PI/2]:
      if (workAngle > 1.5707964f) {
        workAngle -= 3.1415927f;
      }
      
      if (workAngle < -1.5707964f) {
        workAngle += 3.1415927f;
      }
    }
    
    // 0.31830987 is 1/π, so x = 125 - 200·angle/π: angle 0 gives 125 (center), π/4 gives 75, and
    // ±π/2 gives 25 or 225, the ends of the 250-wide background.
    ball.setLocalTranslation(
      125 - 200 * workAngle * 0.31830987f, 25, 0);
  }
}
