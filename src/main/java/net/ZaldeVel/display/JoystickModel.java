/*
 * Builds and caches one stick model per side in a lazily created singleton that holds a Node for
 * side 0 and side 1. The first call for a side loads three textured pieces from the images folder
 * and stacks them along Z. Later calls return the same Node and ignore the AssetManager.
 */
package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.Matrix3f;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.shape.Cylinder;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.util.ResourcePaths;

public final class JoystickModel {
  
  private Node[] sticks = new Node[2];
  
  private static JoystickModel instance = null;
  /**
   * Diagonal -1, -1, 1 is a half turn about Z.
   */
  private Matrix3f flipMatrix = new Matrix3f(-1, 0, 0,   0, -1, 0,   0, 0, 1);

  private JoystickModel() {
    sticks[0] = null;
    sticks[1] = null;
  }
  
  public static JoystickModel getInstance() {
    if (instance == null) {
      instance = new JoystickModel();
    }
  
    return instance;
  }
  
  /**
   * A side other than 0 or 1 throws ArrayIndexOutOfBoundsException. Since the same Node is
   * returned every time, attaching it to a second parent moves it there.
   */
  public final Node getStick(int side, AssetManager assetManager) {
    if (sticks[side] != null) {
      return sticks[side];
    }
    
    // The images folder is registered only while the textures load and is unregistered before
    // returning.
    assetManager.registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);

    // Joystick
    sticks[side] = new Node();

    // Cylinders are centered on their origin along Z. This shaft of height 40 at z 60 spans z 40
    // to 80, and the tapered piece at z 20 spans 0 to 40, narrowing from radius 10 to 5.
    Cylinder s1 = new Cylinder(2, 10, 10f, 40f, false);
    Geometry st1 = new Geometry("leftStick", s1);
    Material mat3 = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
    mat3.setTexture("ColorMap", assetManager.loadTexture("shaft.png"));
    st1.setMaterial(mat3);
    st1.setLocalTranslation(0, 0, 60);
    sticks[side].attachChild(st1);

    Cylinder s2 = new Cylinder(2, 10, 10f, 5f, 40f, false, false);
    Geometry st2 = new Geometry("leftStick2", s2);
    Material mat5 = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
    mat5.setTexture("ColorMap", assetManager.loadTexture("shaft2.png"));
    st2.setMaterial(mat5);
    st2.setLocalRotation(flipMatrix);
    st2.setLocalTranslation(0, 0, 20);
    sticks[side].attachChild(st2);

    Quad pushQuad = new Quad(20f, 20f);
    Geometry push = new Geometry("up", pushQuad);
    Material mat6 = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
    mat6.setTexture("ColorMap", assetManager.loadTexture("deckel2.png"));
    mat6.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
    push.setMaterial(mat6);
    // Offset by half its 20 by 20 size so the alpha-blended cap sits centered on the axis at the
    // shaft's top, z 80.
    push.setLocalTranslation(-10, -10, 80);  
    sticks[side].attachChild(push);
    
    assetManager.unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);
    
    return sticks[side];
  }
}
