/*
 * Builds a sky from six cube-face textures and shapes geometry whose triangles are cut along the
 * edges of a unit cube, then drives the sky's brightness and sun glare. loadSky picks a texture
 * resolution folder and loads each face. It attaches one textured quad per face under a Sky-bucket
 * child node and keeps each face's material. subdivide and addTriangle fill a shared triangle
 * list, and rebuildTopology groups it by visibility, alpha, shadow flag and face into meshes that
 * reuse those materials. setLighting must come before setBrightness, updateGlow or
 * updateLightDirection, and setSunDirection before rotateSun or updateGlow, since those read the
 * lights array and sun vector without null checks.
 */
package net.ZaldeVel.craft;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.TextureKey;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.asset.plugins.UrlLocator;
import com.jme3.light.DirectionalLight;
import com.jme3.light.Light;
import com.jme3.material.Material;
import com.jme3.material.RenderState;
import com.jme3.math.ColorRGBA;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.scene.VertexBuffer;
import com.jme3.shader.VarType;
import com.jme3.texture.Texture;

import java.io.File;
import java.util.Vector;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.model.SkyQuad;
import net.ZaldeVel.model.SkySide;
import net.ZaldeVel.model.SkyTriangle;
import net.ZaldeVel.model.TriangleClipper;
import net.ZaldeVel.scene.Prop;
import net.ZaldeVel.world.scene.SkySource;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.util.SceneConfig;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.common.MemoryGuard;
import net.ZaldeVel.math.DistanceUtils;
import net.ZaldeVel.startup.ProgressBar;

import org.openmali.FastMath;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

public final class SkyBox extends Node {
  /**
   * Null until setCenter or setStartPosition is called; getStartPosition falls back to SceneConfig
   * while it is null.
   */
  private Point3f center;
  private float radius;
  /**
   * Unit vector once setSunDirection has run; rotateSun changes this same object in place, so a
   * reference from getSunDirection sees later rotations.
   */
  private Vector3f sunDirection;
  /**
   * Supplied by setLighting; applyBrightness recolours every entry, and updateLightDirection
   * requires entry 1 to be a DirectionalLight.
   */
  private Light[] lights;
  /**
   * Multiplies the "Brightness" parameter written to every face material; 1 until setLighting
   * replaces it.
   */
  private float lightScale;
  /**
   * Peak glare factor that updateGlow scales by brightness and by how close the view is to the
   * sun.
   */
  private float glowStrength;
  /**
   * Angular radius in radians around the sun inside which updateGlow adds glare, derived in
   * setLighting.
   */
  private float fovAngle;
  /**
   * When false, updateGlow does nothing and glowAmount stays at the 0 set by setLighting or
   * setBrightness.
   */
  private boolean dynamicLight;
  private String skyName;
  private String label = "";
  private String folderPath;
  /**
   * Current face textures, assigned by loadSky and released by disposeTextures; a face that failed
   * to load stays null.
   */
  private Texture texPlusX = null;
  private Texture texMinusX = null;
  private Texture texPlusZ = null;
  private Texture texMinusZ = null;
  private Texture texPlusY = null;
  private Texture texMinusY = null;
  private Simulator app;
  /**
   * Opaque face materials made by loadSky at brightness 1; null for a face with no texture, which
   * makes applyBrightness and rebuildTopology skip that face.
   */
  private Material matPlusX = null;
  private Material matMinusX = null;
  private Material matPlusZ = null;
  private Material matMinusZ = null;
  private Material matPlusY = null;
  private Material matMinusY = null;
  /**
   * Half-brightness alpha-blended copies built lazily by rebuildTopology; loadSky clears them so
   * the next rebuild binds the newly loaded textures.
   */
  private Material blendPlusX = null;
  private Material blendMinusX = null;
  private Material blendPlusZ = null;
  private Material blendMinusZ = null;
  private Material blendPlusY = null;
  private Material blendMinusY = null;
  private Material topoMaterial = null;
  /**
   * Created on demand by attachTopo or rebuildTopology; setVisibility hides or shows it together
   * with skyNode.
   */
  private Node topoNode = null;
  /**
   * Created by the first loadSky, attached under this node in the Sky bucket, and reused by later
   * loads after its children are removed.
   */
  private Node skyNode = null;
  private SkySource skySource;
  private Vector overlays;
  /**
   * SkyTriangle entries stored by the seven-argument addTriangle; collectTriangles returns
   * positions in this list, and buildMesh reads them back by those positions.
   */
  private Vector triangles;
  /**
   * MainApp.viewMode as captured by the last loadSky; -1 before any load.
   */
  private int sideIndex = -1;
  private float startRotation;
  private static float[] edgeStarts;
  private static float[] edgeEnds;
  /**
   * Percentage held in 0..120 by setBrightness, starting at 100.
   */
  private int brightnessLevel;
  /**
   * Current sun glare; both setters zero it, and updateGlow raises it at once and lets it fall
   * gradually.
   */
  private float glowAmount;

  /**
   * Reused jME vector, so updateLightDirection allocates nothing per call.
   */
  private com.jme3.math.Vector3f lightDirection;

  // The 12 cube edges: a point on each edge and the edge's axis direction
  static {
    // Triple i (entries i*3 to i*3+2) is the midpoint of edge i: a 0 on the axis the edge runs
    // along and ±1 on the other two. Entry 0, (0,-1,-1), with axis X spans (-1,-1,-1) to
    // (1,-1,-1).
    edgeStarts = new float[] {
        0.0F, -1.0F, -1.0F,
        0.0F, 1.0F, -1.0F,
        0.0F, 1.0F, 1.0F,
        0.0F, -1.0F, 1.0F,
        -1.0F, 0.0F, -1.0F,
        -1.0F, 0.0F, 1.0F,
        1.0F, 0.0F, -1.0F,
        1.0F, 0.0F, 1.0F,
        -1.0F, -1.0F, 0.0F,
        -1.0F, 1.0F, 0.0F,
        1.0F, -1.0F, 0.0F,
        1.0F, 1.0F, 0.0F
    };

    // Edges 0 to 3 run along X, 4 to 7 along Y and 8 to 11 along Z, matching the midpoints above
    // index by index.
    edgeEnds = new float[] {
        1.0F, 0.0F, 0.0F,
        1.0F, 0.0F, 0.0F,
        1.0F, 0.0F, 0.0F,
        1.0F, 0.0F, 0.0F,
        0.0F, 1.0F, 0.0F,
        0.0F, 1.0F, 0.0F,
        0.0F, 1.0F, 0.0F,
        0.0F, 1.0F, 0.0F,
        0.0F, 0.0F, 1.0F,
        0.0F, 0.0F, 1.0F,
        0.0F, 0.0F, 1.0F,
        0.0F, 0.0F, 1.0F
    };
  }

  /**
   * Starts at brightness 100 and light scale 1, with lights still null until setLighting.
   * CullHint.Never stops the camera frustum from culling this node.
   */
  public SkyBox(String name, String folder, Simulator app) {
    this.skyName = name;
    this.folderPath = folder;
    this.skySource = null;
    this.overlays = new Vector();
    this.triangles = new Vector();
    this.lightDirection = new com.jme3.math.Vector3f();
    this.brightnessLevel = 100;
    this.lightScale = 1.0F;
    setCullHint(Spatial.CullHint.Never);
    this.app = app;
    this.glowAmount = 0.0F;
  }

  /**
   * The field of view is turned into a glare radius of (π/3)/fovDegrees, capped at 2π/3. A value
   * of 1 gives 1.047 rad and 0.25 gives 4.19, which is capped to 2.094. Zero or negative input is
   * treated as 0.1, which also hits the cap. Glare is reset, but nothing is pushed to the lights
   * until the next setBrightness or updateGlow.
   */
  public final void setLighting(Light[] sceneLights, float intensity, float fovDegrees, float glow, boolean useDynamicLight) {
    this.lights = sceneLights;
    this.lightScale = intensity;
    this.glowStrength = glow;
    this.dynamicLight = useDynamicLight;
    this.glowAmount = 0.0F;
    if (fovDegrees <= 0.0F) {
      fovDegrees = 0.1F;
    }
    this.fovAngle = 1.0471976F / fovDegrees;
    if (this.fovAngle > 2.0943952F) {
      this.fovAngle = 2.0943952F;
    }
  }

  public final String getSkyName() { return this.skyName; }

  /**
   * Writes only the label field, not the name that Node itself stores.
   */
  public final void setName(String displayName) {
    this.label = displayName;
  }

  public final String getLabel() {
    return this.label;
  }

  /**
   * setName above keeps the display name as the label, so the node's name is the label too.
   */
  @Override
  public final String getName() { return getLabel(); }

  public final String getFolder() { return this.folderPath; }

  /**
   * Builds a new PathPair from the sky name and folder on each call.
   */
  public final PathPair getPath() {
    return new PathPair(this.skyName, this.folderPath);
  }

  public final Vector3f getSunDirection() { return this.sunDirection; }

  /**
   * Relative change that goes through the same clamping; at 110, a delta of +20 is stored and
   * returned as 120.
   */
  public final int adjustBrightness(int delta) {
    return setBrightness(this.brightnessLevel + delta);
  }

  /**
   * Clamps to 0..120, so -5 becomes 0. It clears glare and pushes the new level to the lights and
   * materials at once, so setLighting must already have supplied the lights. Returns the value
   * actually stored.
   */
  public final int setBrightness(int value) {
    if (value > 120)
      value = 120;
    if (value < 0) {
      value = 0;
    }
    this.brightnessLevel = value;
    this.glowAmount = 0.0F;
    applyBrightness();
    return value;
  }

  public final int getBrightness() {
    return this.brightnessLevel;
  }

  /**
   * Stores a normalised copy and does not keep the caller's vector; (3,0,4) has squared length 25
   * and becomes (0.6,0,0.8). A zero vector divides 0 by 0 and gives NaN components.
   */
  public final void setSunDirection(Vector3f direction) {
    float mag = direction.getX() * direction.getX() + direction.getY() * direction.getY() + direction.getZ() * direction.getZ();

    this.sunDirection = new Vector3f(direction.getX() / FastMath.sqrt(mag), direction.getY() / FastMath.sqrt(mag), direction.getZ() / FastMath.sqrt(mag));
  }

  public final Point3f getCenter() {
    return this.center;
  }

  public final float getRadius() { return this.radius; }

  /**
   * Copies the point, so later changes to the caller's point do not move the centre.
   */
  public final void setCenter(Point3f c) {
    this.center = new Point3f(c);
  }

  public final void setRadius(float r) {
    this.radius = r;
  }

  /**
   * The start position is the airport's centre, where the helicopter starts; SceneConfig's start
   * position until set.
   */
  public final Point3f getStartPosition() {
    // Returns the stored point itself, not a copy, so changing the result changes the centre.
    return (this.center == null) ? SceneConfig.getStartPosition() : this.center;
  }

  /**
   * Delegates to setCenter, so the point is copied.
   */
  public final void setStartPosition(Point3f p) { setCenter(p); }

  public final float getStartRotation() { return this.startRotation; }

  public final void setStartRotation(float r) { this.startRotation = r; }

  /**
   * setOrientation, setStartAngle and getStartAngle all read or write the single startRotation
   * field.
   */
  public final void setOrientation(float r) { setStartRotation(r); }

  public final float getStartAngle() { return getStartRotation(); }

  public final void setStartAngle(float a) { setStartRotation(a); }

  /**
   * This is the resolution mode captured by loadSky, not a pixel size.
   */
  public final int getResolution() { return getSideIndex(); }

  public final PathPair getScene() { return getPath(); }

  /**
   * Smoke is as bright as the sky: brightness 50 gives intensity 50.
   */
  public final int getSmokeIntensity() { return this.brightnessLevel; }

  /**
   * The int is widened to float, so any option of 0 or below hides the sky and the topology.
   */
  public final void applyOption(int option) { setVisibility(option); }

  /**
   * A visibility of 0 or less hides the sky faces and the topology; any other value shows them.
   */
  public final void setVisibility(float visibility) {
    // Showing uses Dynamic rather than Never, so the camera frustum can still cull these nodes.
    Spatial.CullHint hint = (visibility <= 0.0F) ? Spatial.CullHint.Always : Spatial.CullHint.Dynamic;
    if (this.skyNode != null) {
      this.skyNode.setCullHint(hint);
    }
    if (this.topoNode != null) {
      this.topoNode.setCullHint(hint);
    }
  }

  /**
   * Glare pulls the scene lights and the sky materials in opposite directions. Each light channel
   * gets (brightness − 100·glow)/100, and each face material gets (brightness + 100·glow)/100 ×
   * lightScale. At brightness 80, glow 0.2 and lightScale 1.5, the lights become grey 0.6 and the
   * materials get 1.5. Null materials, from missing faces or unbuilt blend copies, are skipped.
   */
  private void applyBrightness() {
    for (int i = 0; i < this.lights.length; i++) {
      this.lights[i].setColor(new ColorRGBA(0.01F * (this.brightnessLevel - 100.0F * this.glowAmount),
          0.01F * (this.brightnessLevel - 100.0F * this.glowAmount),
          0.01F * (this.brightnessLevel - 100.0F * this.glowAmount), 1.0F));
    }

    if (this.matMinusX != null) {
      this.matMinusX.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.blendMinusX != null) {
      this.blendMinusX.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.matMinusY != null) {
      this.matMinusY.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.blendMinusY != null) {
      this.blendMinusY.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.matMinusZ != null) {
      this.matMinusZ.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.blendMinusZ != null) {
      this.blendMinusZ.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.matPlusX != null) {
      this.matPlusX.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.blendPlusX != null) {
      this.blendPlusX.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.matPlusY != null) {
      this.matPlusY.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.blendPlusY != null) {
      this.blendPlusY.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.matPlusZ != null) {
      this.matPlusZ.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
    if (this.blendPlusZ != null) {
      this.blendPlusZ.setParam("Brightness", VarType.Float, 0.01F * (this.brightnessLevel + 100.0F * this.glowAmount) * this.lightScale);
    }
  }

  /**
   * Splits the sun vector into elevation (pitch) and heading (yaw), adds the deltas and rebuilds a
   * unit vector in place. Pitch is clamped to [-π/2, -0.1], so the Y component stays at or below
   * sin(-0.1). For example, (0,-0.6,0.8) has pitch -0.6435 and yaw 0; a yaw delta of π/2 gives
   * about (0.8,-0.6,0).
   */
  public final void rotateSun(float pitchDelta, float yawDelta) {
    float dx = this.sunDirection.getX();
    float dy = this.sunDirection.getY();
    float dz = this.sunDirection.getZ();
    float pitch = FastMath.atan2(dy, FastMath.sqrt(dx * dx + dz * dz));
    float yaw = FastMath.atan2(dx, dz);
    pitch += pitchDelta;
    yaw += yawDelta;

    if (pitch < -1.5707964F)
      pitch = -1.5707964F;
    if (pitch >= -0.1F) {
      pitch = -0.1F;
    }
    dy = FastMath.sin(pitch);
    dz = FastMath.cos(yaw) * FastMath.cos(pitch);
    dx = FastMath.sin(yaw) * FastMath.cos(pitch);

    this.sunDirection.setX(dx);
    this.sunDirection.setY(dy);
    this.sunDirection.setZ(dz);
  }

  /**
   * Creates the topology node on first use and appends the spatial to it.
   */
  public final void attachTopo(Spatial spatial) {
    if (this.topoNode == null) {
      this.topoNode = new Node();
    }
    this.topoNode.attachChild(spatial);
  }

  public final Spatial getTopoNode() { return this.topoNode; }

  public final void setSkySource(SkySource source) {
    this.skySource = source;
  }

  /**
   * Returns the node of the attached SkySource, not the face node that loadSky builds, and null
   * while no source is set.
   */
  public final Node getSkyNode() {
    if (this.skySource == null) {
      return null;
    }return this.skySource.getNode();
  }

  public final void addOverlay(Prop prop) {
    this.overlays.add(prop);
  }

  /**
   * Returns the live list, so callers' changes affect this sky.
   */
  public final Vector getOverlays() {
    return this.overlays;
  }

  /**
   * Returns false when memory runs out, or when a file whose name starts with "SkyBox" yields four
   * or fewer faces; otherwise returns true after attaching one quad per loaded face. The path is
   * split at its last '/': "skies/day/clear" gives the folder base + "skies/day/" and the file
   * stem "clear". A path with no '/' uses the base path as the folder and the whole path as the
   * stem.
   */
  public final boolean loadSky(String skyPath, String skyFile, float yTranslation, ProgressBar progress, int progressRange) {
    String resourceDir = ResourcePaths.getBasePath() + skyPath.substring(0, skyPath.lastIndexOf("/") + 1);
    String skyBase = skyPath.substring(skyPath.lastIndexOf("/") + 1);

    // Recorded here and returned by getSideIndex and getResolution.
    this.sideIndex = MainApp.viewMode;

    if (this.skyNode == null) {
      this.skyNode = new Node();
      // yTranslation applies only when the node is first created; setSkyTranslation overrides it
      // later.
      this.skyNode.setLocalTranslation(0.0F, yTranslation, 0.0F);
      this.skyNode.setQueueBucket(RenderQueue.Bucket.Sky);
      this.skyNode.setCullHint(Spatial.CullHint.Dynamic);
      attachChild(this.skyNode);
    }

    // Old images are released, and blend materials are dropped so rebuildTopology rebuilds them
    // with the new textures. Old face quads are removed before new ones are attached.
    disposeTextures();
    this.blendPlusX = this.blendMinusX = this.blendPlusZ = this.blendMinusZ = this.blendPlusY = this.blendMinusY = null;
    this.skyNode.detachAllChildren();

    AssetManager assetManagerRef = ResourcePaths.getAssetManager();
    // Index 0, 1 and 2 are the 1024, 2048 and 4096 folders, matched against MainApp.viewMode,
    // which must therefore be 0 to 2 for the search loops.
    String[] texturePaths = { resourceDir + "/1024", resourceDir + "/2048", resourceDir + "/4096" };
    boolean[] exists = new boolean[3];
    for (int i = 0; i < exists.length; i++)
      exists[i] = new File(texturePaths[i]).exists();

    // Prefer the highest resolution not above the configured one, else the next higher one
    int textureVariant = -1;
    // With viewMode 2 and only the 1024 and 2048 folders present, this picks 2048. With viewMode 0
    // and only 4096 present, this loop finds nothing and the next loop picks 4096.
    for (int i = MainApp.viewMode; i >= 0; i--) {
      if (exists[i]) {
        textureVariant = i;
        break;
      }
    }
    if (textureVariant == -1) {
      for (int i = MainApp.viewMode + 1; i < 3; i++) {
        if (exists[i]) {
          textureVariant = i;
          break;
        }
      }
    }
    int textureIndex = textureVariant;
    // When no resolution folder exists, faces are looked up directly in the sky's folder.
    String currentLocator = textureIndex >= 0 ? texturePaths[textureIndex] : resourceDir;

    assetManagerRef.registerLocator(currentLocator, FileLocator.class);
    // The six face names are loaded in this order and later assigned to -X, +X, +Z, -Z, +Y and -Y.
    String[] faceSuffixes = { skyBase + "_left", skyBase + "_right", skyBase + "_front", skyBase + "_back", skyBase + "_top", skyBase + "_bottom" };
    Texture[] faceTextures = new Texture[faceSuffixes.length];
    for (int i = 0; i < faceTextures.length; i++) {
      // Top and bottom faces are loaded one resolution step lower when available
      if (i == 4 && textureVariant == 2 && exists[1]) {
        assetManagerRef.unregisterLocator(currentLocator, FileLocator.class);
        currentLocator = texturePaths[1];
        assetManagerRef.registerLocator(currentLocator, FileLocator.class);
      }
      // The switch happens only at i == 4, and the lower folder stays registered for the bottom
      // face too. currentLocator always names the folder registered at the moment, which is what
      // the final unregister removes.
      if (i == 4 && textureVariant == 1 && exists[0]) {
        assetManagerRef.unregisterLocator(currentLocator, FileLocator.class);
        currentLocator = texturePaths[0];
        assetManagerRef.registerLocator(currentLocator, FileLocator.class);
      }

      // Each face tries .dds, then .png, then .jpg, and only the .png and .jpg keys get the
      // anisotropy from Settings. Any exception, such as a missing file, leaves the slot null and
      // moves on to the next format. OutOfMemoryError flags MemoryGuard and aborts the whole load.
      // The cache is cleared after each load, so the asset manager does not keep the image.
      try {
        faceTextures[i] = null;
        faceTextures[i] = assetManagerRef.loadTexture(faceSuffixes[i] + ".dds");
        ((DesktopAssetManager)assetManagerRef).clearCache();
        MainApp.collectGarbage();
      } catch (OutOfMemoryError oom) {
        MemoryGuard.getInstance().setOutOfMemory(true);
        return false;
      } catch (Exception e) {}
      if (faceTextures[i] == null) {
        try {
          faceTextures[i] = null;
          TextureKey texKey = new TextureKey(faceSuffixes[i] + ".png");
          texKey.setAnisotropy(Settings.getInstance().getAnisotropy());
          faceTextures[i] = assetManagerRef.loadTexture(texKey);
          ((DesktopAssetManager)assetManagerRef).clearCache();
          MainApp.collectGarbage();
        } catch (OutOfMemoryError oom) {
          MemoryGuard.getInstance().setOutOfMemory(true);
          return false;
        } catch (Exception e) {}
      }
      if (faceTextures[i] == null) {
        try {
          TextureKey texKey = new TextureKey(faceSuffixes[i] + ".jpg");
          texKey.setAnisotropy(Settings.getInstance().getAnisotropy());
          faceTextures[i] = assetManagerRef.loadTexture(texKey);
          ((DesktopAssetManager)assetManagerRef).clearCache();
          MainApp.collectGarbage();
        } catch (OutOfMemoryError oom) {
          MemoryGuard.getInstance().setOutOfMemory(true);
          return false;
        } catch (Exception e) {}
      }

      if (progress != null) {
        // Integer division: a range of 100 advances 16 per face, 96 in total.
        progress.advance(progressRange / faceSuffixes.length);
      }
    }
    assetManagerRef.unregisterLocator(currentLocator, FileLocator.class);
    ((DesktopAssetManager)assetManagerRef).clearCache();

    // Edge clamping stops a face from sampling its opposite border at the cube seams; only
    // non-null faces are set up and counted.
    int successCount = 0;
    for (int i = 0; i < faceTextures.length; i++) {
      Texture texture = faceTextures[i];
      if (texture != null) {
        texture.setMinFilter(Texture.MinFilter.BilinearNoMipMaps);
        texture.setWrap(Texture.WrapMode.EdgeClamp);
        successCount++;
      }
    }
    // For such files, five faces are the minimum. On this return the old textures are already
    // disposed and the face node is empty.
    if ((skyFile.startsWith("SkyBox")) && (successCount <= 4)) {
      return false;
    }
    this.texPlusX = faceTextures[1];
    this.texMinusX = faceTextures[0];
    this.texPlusY = faceTextures[4];
    this.texMinusY = faceTextures[5];
    this.texPlusZ = faceTextures[2];
    this.texMinusZ = faceTextures[3];

    // Each face is a SkyQuad of size 50 with its own material definition. That definition is found
    // through a URL locator that is registered only around the Material constructor. Brightness
    // starts at 1, and the stored level takes effect only at the next setBrightness or updateGlow.
    if (this.texPlusX != null) {
      Geometry plusX = new Geometry("SkyPlusX", new SkyQuad(50.0F, SkySide.X_PLUS));

      assetManagerRef.registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      this.matPlusX = new Material(assetManagerRef, "SkyPlusX.j3md");
      assetManagerRef.unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      ((DesktopAssetManager)assetManagerRef).clearCache();
      this.matPlusX.setTexture("Texture", this.texPlusX);
      this.matPlusX.setFloat("Brightness", 1.0F);
      plusX.setMaterial(this.matPlusX);
      this.skyNode.attachChild(plusX);
    } else {
      this.matPlusX = null;
    }
    if (this.texMinusX != null) {
      Geometry minusX = new Geometry("SkyMinusX", new SkyQuad(50.0F, SkySide.X_MINUS));

      assetManagerRef.registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      this.matMinusX = new Material(assetManagerRef, "SkyMinusX.j3md");
      assetManagerRef.unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      ((DesktopAssetManager)assetManagerRef).clearCache();
      this.matMinusX.setTexture("Texture", this.texMinusX);
      this.matMinusX.setFloat("Brightness", 1.0F);
      minusX.setMaterial(this.matMinusX);
      this.skyNode.attachChild(minusX);
    } else {
      this.matMinusX = null;
    }
    if (this.texPlusZ != null) {
      Geometry plusZ = new Geometry("SkyPlusZ", new SkyQuad(50.0F, SkySide.Z_PLUS));

      assetManagerRef.registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      this.matPlusZ = new Material(assetManagerRef, "SkyPlusZ.j3md");
      assetManagerRef.unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      ((DesktopAssetManager)assetManagerRef).clearCache();
      this.matPlusZ.setTexture("Texture", this.texPlusZ);
      this.matPlusZ.setFloat("Brightness", 1.0F);
      plusZ.setMaterial(this.matPlusZ);
      this.skyNode.attachChild(plusZ);
    } else {
      this.matPlusZ = null;
    }
    if (this.texMinusZ != null) {
      Geometry minusZ = new Geometry("SkyMinusZ", new SkyQuad(50.0F, SkySide.Z_MINUS));

      assetManagerRef.registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      this.matMinusZ = new Material(assetManagerRef, "SkyMinusZ.j3md");
      assetManagerRef.unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      ((DesktopAssetManager)assetManagerRef).clearCache();
      this.matMinusZ.setTexture("Texture", this.texMinusZ);
      this.matMinusZ.setFloat("Brightness", 1.0F);
      minusZ.setMaterial(this.matMinusZ);
      this.skyNode.attachChild(minusZ);
    } else {
      this.matMinusZ = null;
    }
    if (this.texPlusY != null) {
      Geometry plusY = new Geometry("SkyPlusY", new SkyQuad(50.0F, SkySide.Y_PLUS));

      assetManagerRef.registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      this.matPlusY = new Material(assetManagerRef, "SkyPlusY.j3md");
      assetManagerRef.unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      ((DesktopAssetManager)assetManagerRef).clearCache();
      this.matPlusY.setTexture("Texture", this.texPlusY);
      this.matPlusY.setFloat("Brightness", 1.0F);
      plusY.setMaterial(this.matPlusY);
      this.skyNode.attachChild(plusY);
    } else {
      this.matPlusY = null;
    }
    if (this.texMinusY != null) {
      Geometry minusY = new Geometry("SkyMinusY", new SkyQuad(50.0F, SkySide.Y_MINUS));

      assetManagerRef.registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      this.matMinusY = new Material(assetManagerRef, "SkyMinusY.j3md");
      assetManagerRef.unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
      this.matMinusY.setTexture("Texture", this.texMinusY);
      this.matMinusY.setFloat("Brightness", 1.0F);
      minusY.setMaterial(this.matMinusY);
      this.skyNode.attachChild(minusY);
    } else {
      this.matMinusY = null;
    }
    return true;
  }

  /**
   * Cuts a triangle along the cube's edges and corners, then stores the pieces. Triangles whose
   * longest edge is under 0.01 are dropped without being stored. The nine-argument addTriangle
   * calls back into this method, so each split piece is examined again with the flags given at
   * that call. Only the final line stores a triangle.
   */
  public final void subdivide(Tuple3f v0, Tuple3f v1, Tuple3f v2, float uvScale, float threshold, boolean isCube, boolean generateUV, boolean checkCorners, boolean checkEdges) {
    double maxEdge = DistanceUtils.maxEdgeLength(v0, v1, v2);

    if (maxEdge < 0.01D) {
      return;
    }
    TriangleClipper clipper = new TriangleClipper();
    Tuple3f s = Tuple3f.fromPool();
    Tuple3f e = Tuple3f.fromPool();

    // On the first of the 12 edges the triangle meets, it is split in two at the clipper's point.
    // The pieces are rechecked for corners only, with checkEdges false. Which of the triangle's
    // sides holds the point decides which vertex pairs form the halves.
    if (checkEdges) {
      for (int i = 0; i < 12; i++) {
        s.set(edgeStarts[(i * 3)], edgeStarts[(i * 3 + 1)], edgeStarts[(i * 3 + 2)]);
        e.set(edgeEnds[(i * 3)], edgeEnds[(i * 3 + 1)], edgeEnds[(i * 3 + 2)]);
        if (clipper.intersectsEdge(v0, v1, v2, s, e, threshold)) {
          Tuple3f.toPool(s);
          Tuple3f.toPool(e);
          if (clipper.pointOnEdge12()) {
            addTriangle(v0, v1, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, true, false);
            addTriangle(v0, v2, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, true, false);

            return;
          }if (clipper.pointOnEdge20()) {
            addTriangle(v0, v1, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, true, false);
            addTriangle(v2, v1, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, true, false);

            return;
          }if (clipper.pointOnEdge01()) {
            addTriangle(v2, v1, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, true, false);
            addTriangle(v0, v2, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, true, false);

            return;
          }
        }
      }
    }

    // Both temporaries go back to the pool before the corner and crossing passes, whether or not
    // the edge pass ran.
    Tuple3f.toPool(s);
    Tuple3f.toPool(e);

    if (checkCorners) {
      Tuple3f corner = Tuple3f.fromPool();
      // The bits of i give the corner: bit 0 selects x, bit 1 y and bit 2 z, each -1 or +1. i = 6
      // gives (-1,1,1).
      for (int i = 0; i < 8; i++) {
        corner.set(-1 + 2 * (i & 0x1), -1 + 2 * (i >> 1 & 0x1), -1 + 2 * (i >> 2 & 0x1));
        if (clipper.containsCorner(v0, v1, v2, threshold, corner)) {
          Tuple3f p = clipper.getPoint(0);
          // A contained corner splits the triangle into a fan of three around that point,
          // rechecked for edges and corners with checkCorners true.
          addTriangle(v0, v1, p, uvScale, threshold, isCube, generateUV, true, false);
          addTriangle(v1, v2, p, uvScale, threshold, isCube, generateUV, true, false);
          addTriangle(v2, v0, p, uvScale, threshold, isCube, generateUV, true, false);
          Tuple3f.toPool(corner);
          return;
        }
      }
      Tuple3f.toPool(corner);
    }

    Tuple3f p1 = Tuple3f.fromPool();
    Tuple3f p2 = Tuple3f.fromPool();
    // Crossing pass with both flags false. One crossing splits the triangle in two at the
    // crossing, two crossings split it in three, and other counts try the next edge. With one
    // crossing but no side reported, the method returns without storing anything.
    for (int i = 0; i < 12; i++) {
      p1.set(edgeStarts[(i * 3)], edgeStarts[(i * 3 + 1)], edgeStarts[(i * 3 + 2)]);
      p2.set(edgeEnds[(i * 3)], edgeEnds[(i * 3 + 1)], edgeEnds[(i * 3 + 2)]);
      int crossings; if ((crossings = clipper.countCrossings(v0, v1, v2, p1, p2, threshold)) == 1) {
        Tuple3f.toPool(p1);
        Tuple3f.toPool(p2);
        if (clipper.crossesEdge01()) {
          addTriangle(v0, v2, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v1, v2, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);

          return;
        }if (clipper.crossesEdge12()) {
          addTriangle(v1, v0, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v2, v0, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);

          return;
        }if (clipper.crossesEdge20()) {
          addTriangle(v2, v1, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v0, v1, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);

          return;
        }
        return;
      } else if (crossings == 2) {
        Tuple3f.toPool(p1);
        Tuple3f.toPool(p2);
        if ((clipper.crossesEdge01()) && (clipper.crossesEdge20())) {
          addTriangle(v0, clipper.getPoint(0), clipper.getPoint(1), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v1, v2, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v2, clipper.getPoint(0), clipper.getPoint(1), uvScale, threshold, isCube, generateUV, false, false);

          return;
        }if ((clipper.crossesEdge12()) && (clipper.crossesEdge20())) {
          addTriangle(v2, clipper.getPoint(0), clipper.getPoint(1), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v0, v1, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v0, clipper.getPoint(0), clipper.getPoint(1), uvScale, threshold, isCube, generateUV, false, false);

          return;
        }if ((clipper.crossesEdge01()) && (clipper.crossesEdge12())) {
          addTriangle(v1, clipper.getPoint(0), clipper.getPoint(1), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v0, v2, clipper.getPoint(0), uvScale, threshold, isCube, generateUV, false, false);
          addTriangle(v2, clipper.getPoint(0), clipper.getPoint(1), uvScale, threshold, isCube, generateUV, false, false);
          return;
        }
      }
    }

    Tuple3f.toPool(p1);
    Tuple3f.toPool(p2);

    addTriangle(v0, v1, v2, uvScale, threshold, isCube, generateUV);
  }

  /**
   * Despite its name, this overload recurses into subdivide; the seven-argument one below is the
   * one that stores.
   */
  public final void addTriangle(Tuple3f v0, Tuple3f v1, Tuple3f v2, float uvScale, float threshold, boolean isCube, boolean generateUV, boolean checkCorners, boolean checkEdges) { subdivide(v0, v1, v2, uvScale, threshold, isCube, generateUV, checkCorners, checkEdges); }

  public final void addTriangle(Tuple3f v0, Tuple3f v1, Tuple3f v2, float uvScale, float threshold, boolean isCube, boolean generateUV) {
    this.triangles.add(new SkyTriangle(v0, v1, v2, uvScale, threshold, isCube, generateUV));
  }

  /**
   * Built once and shared: unshaded white with alpha 0, alpha blending and no depth writes. It
   * puts invisible triangles in the scene without painting colour over what lies behind them.
   */
  public final Material getTopoMaterial() {
    if (this.topoMaterial == null) {
      this.topoMaterial = new Material(ResourcePaths.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
      this.topoMaterial.setColor("Color", new ColorRGBA(1.0F, 1.0F, 1.0F, 0.0F));
      this.topoMaterial.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
      this.topoMaterial.getAdditionalRenderState().setDepthWrite(false);
    }

    return this.topoMaterial;
  }

  private Vector selectTriangles(boolean debug, boolean blendMode, boolean cube, SkySide side) {
    return collectTriangles(new Vector(), debug, blendMode, cube, side);
  }

  /**
   * Appends the list positions of triangles whose invisibility equals debug and whose shadow flag
   * equals cube. In blend mode it keeps alpha below 1, otherwise alpha of 1 or more. A null side
   * matches every face. Because it appends, two passes can be merged into one list, as
   * rebuildTopology does.
   */
  private Vector collectTriangles(Vector output, boolean debug, boolean blendMode, boolean cube, SkySide side) {
    for (int i = 0; i < this.triangles.size(); i++) {
      SkyTriangle t = (SkyTriangle)this.triangles.get(i);
      if ((debug == t.isInvisible()) && (!blendMode || !(t.getAlpha() >= 1.0F)) && (blendMode || !(t.getAlpha() < 1.0F))
          && (cube == t.receivesShadow()) && ((side == null) || (side == t.getSide())))
      {
        output.add(Integer.valueOf(i));
      }
    }
    return output;
  }

  /**
   * Every triangle gets its own three vertices, and the index buffer is simply 0, 1, 2, ... in
   * order, so no vertices are shared. Indices are ints, so the triangle count is not limited by
   * the index type. Returns null on an empty list; callers check the size
   * first.
   */
  private Mesh buildMesh(Vector indices) {
    int count = indices.size();
    if (count == 0) {
      return null;
    }
    Mesh m = new Mesh();
    // Nine floats per triangle, three xyz vertices; two triangles give 18 floats and indices 0 to
    // 5. Only positions and indices are set.
    float[] positions = new float[count * 9];

    for (int i = 0; i < count; i++) {
      int idx = ((Integer)indices.get(i)).intValue();
      float[] t = ((SkyTriangle)this.triangles.get(idx)).getVertices();
      for (int j = 0; j < 9; j++) {
        positions[(i * 9 + j)] = t[j];
      }
    }
    m.setBuffer(VertexBuffer.Type.Position, 3, positions);
    int[] indexBuf = new int[count * 3];
    for (int i = 0; i < count * 3; i++) {
      indexBuf[i] = i;
    }
    m.setBuffer(VertexBuffer.Type.Index, 3, indexBuf);
    m.updateBound();
    return m;
  }

  /**
   * Existing children of the topology node are kept, so each call attaches new geometries
   * alongside earlier ones.
   */
  public final void rebuildTopology() {
    if (this.topoNode == null) {
      this.topoNode = new Node();
    }

    // Invisible triangles of both alpha classes that receive shadows go into one transparent
    // "Topo" mesh. Invisible ones that do not receive shadows are not drawn.
    Vector selected = selectTriangles(true, true, true, null);
    selected = collectTriangles(selected, true, false, true, null);
    if (selected.size() > 0) {
      Mesh m = buildMesh(selected);
      Geometry g = new Geometry("Topo", m);
      Material mat = getTopoMaterial();
      g.setQueueBucket(RenderQueue.Bucket.Transparent);
      g.setShadowMode(RenderQueue.ShadowMode.Receive);
      g.setMaterial(mat);
      g.updateGeometricState();
      this.topoNode.attachChild(g);
    }
    // Visible triangles are grouped into 2 alpha modes × 2 shadow flags × 6 faces, with up to one
    // geometry per group. Opaque groups use the face material from loadSky, and blended groups use
    // the lazily built copy.
    for (int blendMode = 0; blendMode < 2; blendMode++) {
      for (int cube = 0; cube < 2; cube++) {
        for (SkySide face : SkySide.values()) {
          selected = selectTriangles(false, blendMode == 1, cube == 1, face);
          if (selected.size() > 0) {
            Material material = null;
            Mesh m = buildMesh(selected);
            Geometry g = new Geometry("Topo", m);
            boolean blend = blendMode == 1;
            switch (face) {
              case X_PLUS:
                if (!blend) {
                  material = this.matPlusX;
                } else {
                  // Built once per loaded sky and reused by later calls. It draws at half brightness with alpha
                  // blending and no depth writes.
                  if (this.blendPlusX == null) {
                    ResourcePaths.getAssetManager().registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    this.blendPlusX = new Material(ResourcePaths.getAssetManager(), "SkyPlusX.j3md");
                    ResourcePaths.getAssetManager().unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    ((DesktopAssetManager)ResourcePaths.getAssetManager()).clearCache();
                    this.blendPlusX.setTexture("Texture", this.texPlusX);
                    this.blendPlusX.setFloat("Brightness", 0.5F);
                    this.blendPlusX.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                    this.blendPlusX.getAdditionalRenderState().setDepthWrite(false);
                  }
                  material = this.blendPlusX; }
                break;
              case X_MINUS:
                if (!blend) {
                  material = this.matMinusX;
                } else {
                  if (this.blendMinusX == null) {
                    ResourcePaths.getAssetManager().registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    this.blendMinusX = new Material(ResourcePaths.getAssetManager(), "SkyMinusX.j3md");
                    ResourcePaths.getAssetManager().unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    ((DesktopAssetManager)ResourcePaths.getAssetManager()).clearCache();
                    this.blendMinusX.setTexture("Texture", this.texMinusX);
                    this.blendMinusX.setFloat("Brightness", 0.5F);
                    this.blendMinusX.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                    this.blendMinusX.getAdditionalRenderState().setDepthWrite(false);
                  }
                  material = this.blendMinusX; }
                break;
              case Y_PLUS:
                if (!blend) {
                  material = this.matPlusY;
                } else {
                  if (this.blendPlusY == null) {
                    ResourcePaths.getAssetManager().registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    this.blendPlusY = new Material(ResourcePaths.getAssetManager(), "SkyPlusY.j3md");
                    ResourcePaths.getAssetManager().unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    ((DesktopAssetManager)ResourcePaths.getAssetManager()).clearCache();
                    this.blendPlusY.setTexture("Texture", this.texPlusY);
                    this.blendPlusY.setFloat("Brightness", 0.5F);
                    this.blendPlusY.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                    this.blendPlusY.getAdditionalRenderState().setDepthWrite(false);
                  }
                  material = this.blendPlusY; }
                break;
              case Y_MINUS:
                if (!blend) {
                  material = this.matMinusY;
                } else {
                  if (this.blendMinusY == null) {
                    ResourcePaths.getAssetManager().registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    this.blendMinusY = new Material(ResourcePaths.getAssetManager(), "SkyMinusY.j3md");
                    ResourcePaths.getAssetManager().unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    ((DesktopAssetManager)ResourcePaths.getAssetManager()).clearCache();
                    this.blendMinusY.setTexture("Texture", this.texMinusY);
                    this.blendMinusY.setFloat("Brightness", 0.5F);
                    this.blendMinusY.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                    this.blendMinusY.getAdditionalRenderState().setDepthWrite(false);
                  }
                  material = this.blendMinusY; }
                break;
              case Z_PLUS:
                if (!blend) {
                  material = this.matPlusZ;
                } else {
                  if (this.blendPlusZ == null) {
                    ResourcePaths.getAssetManager().registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    this.blendPlusZ = new Material(ResourcePaths.getAssetManager(), "SkyPlusZ.j3md");
                    ResourcePaths.getAssetManager().unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    ((DesktopAssetManager)ResourcePaths.getAssetManager()).clearCache();
                    this.blendPlusZ.setTexture("Texture", this.texPlusZ);
                    this.blendPlusZ.setFloat("Brightness", 0.5F);
                    this.blendPlusZ.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                    this.blendPlusZ.getAdditionalRenderState().setDepthWrite(false);
                  }
                  material = this.blendPlusZ; }
                break;
              case Z_MINUS:
                if (!blend) {
                  material = this.matMinusZ;
                } else {
                  if (this.blendMinusZ == null) {
                    ResourcePaths.getAssetManager().registerLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    this.blendMinusZ = new Material(ResourcePaths.getAssetManager(), "SkyMinusZ.j3md");
                    ResourcePaths.getAssetManager().unregisterLocator(MainApp.class.getResource("/splashscreen.png").toString(), UrlLocator.class);
                    ((DesktopAssetManager)ResourcePaths.getAssetManager()).clearCache();
                    this.blendMinusZ.setTexture("Texture", this.texMinusZ);
                    this.blendMinusZ.setFloat("Brightness", 0.5F);
                    this.blendMinusZ.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                    this.blendMinusZ.getAdditionalRenderState().setDepthWrite(false);
                  }
                  material = this.blendMinusZ;
                }
                break;
            }
            // Opaque groups keep their default bucket; only blended ones are moved to the
            // Transparent bucket.
            if (blendMode == 1) {
              g.setQueueBucket(RenderQueue.Bucket.Transparent);
            }
            if (cube == 1) {
              g.setShadowMode(RenderQueue.ShadowMode.Receive);
            }
            // A group whose face has no material, because that face failed or loadSky has not run,
            // is built but never attached.
            if (material != null) {
              g.setMaterial(material);
              g.updateGeometricState();
              this.topoNode.attachChild(g);
            }
          }
        }
      }
    }
  }

  /**
   * Puts the face node at the given point, replacing the height set when loadSky created it; does
   * nothing before the first load.
   */
  public final void setSkyTranslation(Point3f cameraPos) {
    if (this.skyNode != null)
      this.skyNode.setLocalTranslation(cameraPos.getX(), cameraPos.getY(), cameraPos.getZ());
  }

  public final int getSideIndex() {
    return this.sideIndex;
  }

  /**
   * Frees each loaded image and nulls its field; the face materials are left in place.
   */
  public final void disposeTextures() {
    if (this.texPlusX != null) {
      this.texPlusX.getImage().dispose();
      this.texPlusX = null;
    }
    if (this.texPlusY != null) {
      this.texPlusY.getImage().dispose();
      this.texPlusY = null;
    }
    if (this.texPlusZ != null) {
      this.texPlusZ.getImage().dispose();
      this.texPlusZ = null;
    }
    if (this.texMinusX != null) {
      this.texMinusX.getImage().dispose();
      this.texMinusX = null;
    }
    if (this.texMinusY != null) {
      this.texMinusY.getImage().dispose();
      this.texMinusY = null;
    }
    if (this.texMinusZ != null) {
      this.texMinusZ.getImage().dispose();
      this.texMinusZ = null;
    }
    MainApp.collectGarbage();
  }

  /**
   * The glare angle is π minus the angle between view and sun vector. Since the sun vector points
   * away from the sun, looking straight at it gives 0. With fovAngle 1.047, glowStrength 0.5,
   * brightness 100 and angle 0.524, v = 0.5 × 1 × (1 − 0.5) = 0.25. Brightness of 50 or below
   * gives no glare.
   */
  public final void updateGlow(float tpf) {
    if (this.dynamicLight) {
      com.jme3.math.Vector3f view = this.app.getCamera().getDirection();
      float angle = 3.1415927F - FastMath.acos(view.getX() * this.sunDirection.getX() + view.getY() * this.sunDirection
          .getY() + view.getZ() * this.sunDirection
          .getZ());

      float v = 0.0F;
      if (angle < this.fovAngle) {
        if (this.brightnessLevel > 50) {
          v = this.glowStrength * this.brightnessLevel * 0.01F * (1.0F - angle / this.fovAngle);
        }
      }
      // Glare jumps up at once but decays toward v. From 0.25, with v = 0 and tpf = 0.1, it falls
      // to 0.2. A tpf above 0.5 steps past v, and the clamp below keeps the result from going
      // negative.
      if (v > this.glowAmount) {
        this.glowAmount = v;
      } else {
        this.glowAmount += tpf * 2.0F * (v - this.glowAmount);
      }
      if (this.glowAmount < 0.0F) {
        this.glowAmount = 0.0F;
      }
      applyBrightness();
    }
  }

  /**
   * Copies the sun vector into the reused jME vector and aims lights[1] along it, so the array
   * needs at least two entries with a DirectionalLight second.
   */
  public final void updateLightDirection() {
    this.lightDirection.set(this.sunDirection.getX(), this.sunDirection.getY(), this.sunDirection.getZ());
    ((DirectionalLight)this.lights[1]).setDirection(this.lightDirection);
  }

  /**
   * Returns the array from setLighting itself, not a copy.
   */
  public final Light[] getLights() {
    return this.lights;
  }
}
