package net.ZaldeVel.world.scene;

import com.jme3.collision.CollisionResults;
import com.jme3.math.Ray;
import com.jme3.renderer.Camera;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import net.ZaldeVel.rotor.ModelLoader;
import net.ZaldeVel.settings.SkyReader;
import net.ZaldeVel.util.ResourcePaths;

/**
 * The 3D scene of an airport: its OBJ model as a scene node, also used as the collision body. The
 * sky follows the camera by itself, so the camera is not needed here.
 */
public final class SkySource {
  private Node node;

  /**
   * Loads the config's OBJ model through the asset manager; the node stays null when it fails.
   */
  public SkySource(SkyReader.SkyConfig config, Camera camera) {
    try {
      HashMap geometries = new ModelLoader().load(ResourcePaths.getAssetManager(), config.model.substring(0, config.model.lastIndexOf("/")), "/", config.model.substring(config.model.lastIndexOf("/") + 1), null, null, null);
      this.node = new Node("SkySource");
      Iterator it = geometries.values().iterator();
      while (it.hasNext()) {
        this.node.attachChild((Spatial) it.next());
      }
    } catch (IOException | StringIndexOutOfBoundsException e) {
      this.node = null;
    }
  }

  public final Node getNode() {
    return this.node;
  }

  /**
   * The scene model that the height field collider samples.
   */
  public final Spatial getBody() {
    return this.node;
  }

  /**
   * Height of the highest scene surface below 10 km at (x, z); 0 where the scene has none.
   */
  public final float sampleHeight(float x, float z) {
    if (this.node == null) {
      return 0.0F;
    }
    CollisionResults results = new CollisionResults();
    this.node.collideWith(new Ray(new com.jme3.math.Vector3f(x, 10000.0F, z), new com.jme3.math.Vector3f(0.0F, -1.0F, 0.0F)), results);
    if (results.size() == 0) {
      return 0.0F;
    }
    return results.getClosestCollision().getContactPoint().y;
  }
}
