/*
 * Builds a SkyBox environment from a sky XML file and wires it into rendering and physics. The
 * work runs in this order: load the sky geometry, split its topology triangles, add ambient and
 * sun lights, apply heights, and register the file's ground planes and shapes with the shared
 * ContactSolver. It then creates an optional SkySource with a height field, places each model spec
 * as a Prop, and finally clears HeightMath, resets the camera and sets brightness. Any failure
 * returns null, but ContactSolver entries added before that point stay registered.
 */
package net.ZaldeVel.rotor;

import com.jme3.light.AmbientLight;
import com.jme3.light.DirectionalLight;
import com.jme3.light.Light;
import com.jme3.math.ColorRGBA;

import java.util.HashMap;
import java.util.Vector;

import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.xml.XmlFileLocator;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.model.ModelSpec;
import net.ZaldeVel.model.ModelFile;
import net.ZaldeVel.model.Plane;
import net.ZaldeVel.model.PolygonShape;
import net.ZaldeVel.physics2.ContactSolver;
import net.ZaldeVel.physics2.Updatable2;
import net.ZaldeVel.scene.Prop;
import net.ZaldeVel.world.scene.SkySource;
import net.ZaldeVel.settings.WindSettings;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.settings.SkyReader;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.startup.ProgressBar;

import org.openmali.vecmath2.Vector3f;

public final class SkyLoader {

    /**
     * Returns null if the XML path cannot be found, if the SkyBox fails to load, or if any prop
     * fails to load.
     */
    public static SkyBox loadSky(String file, String environment, Simulator simulator, ProgressBar progress, int version) {
        SkyBox sky = new SkyBox(file, environment, simulator);
        String xs = XmlFileLocator.getXmlPathByName(file);
        SkyReader rd = new SkyReader(xs);

        if (xs == null) {
            return null;
        }

        // The vertex count passed to loadSky is the reader's end index minus its start index, the
        // same range used for the heights below.
        int vertexCount = rd.getEndIndex() - rd.getStartIndex();
        if (!sky.loadSky(file, environment, vertexCount, progress, version)) {
            return null;
        }

        sky.setSkySource(rd.readSkySource((short) -1));
        // Topology triangles are split at the cube's edges and become invisible shadow catchers.
        Vector topology = rd.getTriangles();
        for (int t = 0; t < topology.size(); t++) {
            // Each topology entry is nine floats, the x, y, z of three corners in order.
            float[] c = (float[]) topology.get(t);
            sky.subdivide(new Vector3f(c[0], c[1], c[2]), new Vector3f(c[3], c[4], c[5]), new Vector3f(c[6], c[7], c[8]), 50.0f, 0.01f, true, false, true, true);
        }
        // The topology is rebuilt once, after all triangles are subdivided, rather than after each
        // one.
        sky.rebuildTopology();

        Vector3f sunDirection = rd.getSunDirection();

        Vector lightSources = new Vector();
        AmbientLight ambient = new AmbientLight();
        ambient.setColor(ColorRGBA.White);
        lightSources.add(ambient);

        DirectionalLight lamp = new DirectionalLight();
        lamp.setColor(ColorRGBA.White);
        Vector3f v3fDirection = sunDirection;
        // The sun direction is converted from the openmali vector type to the jME vector that
        // DirectionalLight expects, and the same direction is also stored on the sky.
        com.jme3.math.Vector3f direction = new com.jme3.math.Vector3f(v3fDirection.getX(), v3fDirection.getY(), v3fDirection.getZ());
        lamp.setDirection(direction);
        lightSources.add(lamp);
        sky.setSunDirection(sunDirection);

        Light[] lightsAry = new Light[lightSources.size()];
        int flightSources = lightSources.size();
        for (int t = 0; t < flightSources; t++) {
            lightsAry[t] = (Light) lightSources.elementAt(t);
        }

        // The sun is shown only when the file enables dynamic lighting and the global show-sun
        // setting is on.
        sky.setLighting(lightsAry, rd.getLightStrength(), rd.getLightSpread(), rd.getLightHeight(), rd.isDynamicEnabled() && Settings.getInstance().isShowSun());

        // The default name is the file name without its folder or extension, for example
        // "lake/sky.xml" gives "sky"; a Name tag overrides it.
        String name = xs.substring(xs.lastIndexOf("/") + 1, xs.lastIndexOf("."));
        name = rd.getString("Name", false, name);
        sky.setName(name);

        // height
        int offs = rd.getStartIndex();
        int offe = rd.getEndIndex();
        float msl = rd.getHeightScale();
        float mslOff = rd.getHeightOffset();
        float hmin = rd.getHeightMin();
        float hmax = rd.getHeightMax();

        HeightMath.applyHeights(rd, offs, offe, sky, msl, mslOff, hmin, hmax);

        // The ground planes, triangles and parallelograms of the sky file go to the contact solver.
        ModelFile ground = new ModelFile(xs);
        for (int p = 0; p < ground.getPlanes().size(); p++) {
            Plane plane = (Plane) ground.getPlanes().get(p);
            ContactSolver.getInstance().addPlane(plane.getNormal()[0], plane.getNormal()[1], plane.getNormal()[2], plane.getPoint()[0], plane.getPoint()[1], plane.getPoint()[2]);
        }
        for (int p = 0; p < ground.getShapes().size(); p++) {
            ContactSolver.getInstance().addPrimitive(((PolygonShape) ground.getShapes().get(p)).getTriangle());
        }

        SkySource ta;

        // The SkySource built here replaces the one read earlier only when it produced a node. Its
        // height field goes to the ContactSolver only when the config's physics flag is set.
        if (rd.getSkyConfig() != null) {
            ta = new SkySource(rd.getSkyConfig(), simulator.getCamera());

            if (ta.getNode() != null) {
                sky.setSkySource(ta);
            }
            if (rd.getSkyConfig().physics) {
                ContactSolver.getInstance().setHeightField(new Updatable2(rd.getSkyConfig(), ta.getBody()));
            }
        } else {
            ta = null;
        }

        Vector models = rd.getModelSpecs();
        HashMap collidables = new HashMap();
        Prop node = null;

        for (int u = 0; u < models.size(); u++) {
            ModelSpec m = (ModelSpec) models.get(u);
            // The model path is the sky file's folder plus the label, with "//" collapsed and the
            // environments root prefixed. For example, "lake/sky.xml" with label "tree.obj" gives
            // root + "lake/tree.obj", and the texture path becomes root + "lake/".
            String asp = file.substring(0, file.lastIndexOf("/"));
            asp = asp + "/" + m.label;
            asp = ResourcePaths.getEnvironmentsPath() + asp.replace("//", "/");
            String texturePath;

            texturePath = file.substring(0, file.lastIndexOf("/")) + "/";
            texturePath = ResourcePaths.getEnvironmentsPath() + texturePath.replace("//", "/");

            float base = m.positionY;
            // Active props sit at their height offset above the sky source's terrain when there
            // is a sky config.
            if (m.active && ta != null) {
                // ta.sampleHeight reads the terrain at the prop's x and z and is added to
                // positionY.
                base += ta.sampleHeight(m.positionX, m.positionZ);
            }

            node = null;

            node = new Prop(m.positionX, base, m.positionZ, m.scale, m.rotation, m.visible, m.flipped, m.locked, asp, m.selected, m.width, m.height, 0.0f, m.hidden, collidables, m.texturePath, m.textureFiles, m.index, texturePath);
            if (!node.isLoaded()) {
                return null;
            }

            // Only selected props are given collision, and then only when they have triangles
            // after computeBounds.
            if (m.selected) {
                node.computeBounds();

                if (node.getTriangles().size() > 0) {
                    int minDim = 0;
                    // Each pair of bounds entries is checked separately, so a prop measuring 60 ×
                    // 10 × 5 counts as large because one extent is over 50, while 40 × 40 × 40
                    // does not.
                    minDim |= (Math.abs(node.getBounds()[1] - node.getBounds()[0]) > 50.0f) ? 1 : 0;
                    minDim |= (Math.abs(node.getBounds()[3] - node.getBounds()[2]) > 50.0f) ? 1 : 0;
                    minDim |= (Math.abs(node.getBounds()[5] - node.getBounds()[4]) > 50.0f) ? 1 : 0;

                    // Large props go in as separate triangles, small ones as one static mesh
                    if (minDim != 0) {
                        ContactSolver.getInstance().addPrimitives(node.getTriangles());
                    } else {
                        ContactSolver.getInstance().addStaticMesh(node);
                    }
                }
            }

            sky.addOverlay(node);
        }

        // HeightMath is cleared only after the props, since their placement may still rely on the
        // heights applied above.
        HeightMath.clear();
        simulator.resetCamera();
        int brightness = WindSettings.getInstance().getLightValue();
        sky.setBrightness(brightness);

        return sky;

    }
}
