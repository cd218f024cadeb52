package net.ZaldeVel.settings;

import java.util.Vector;

import net.ZaldeVel.model.ModelSpec;
import net.ZaldeVel.world.scene.SkySource;

import org.openmali.vecmath2.Vector3f;

/**
 * Reads an airport description file through XmlReader. Tags carry the names of the getters
 * without "get"/"is" (e.g. HeightScale, DynamicEnabled); a missing file reads as defaults.
 */
public final class SkyReader
{
    /**
     * The 3D scene part of an airport: its model file and whether it collides.
     */
    public static final class SkyConfig
    {
        public String model;
        public boolean physics;
        public float friction;
    }

    private XmlReader reader;

    public SkyReader(String path)
    {
        // SkyLoader checks the path only after creating the reader
        this.reader = (path == null) ? null : new XmlReader(path);
        this.path = path;
    }

    private String path;

    public final String getString(String tag, boolean reportMissing, String defaultValue)
    {
        return reader.getString(tag, reportMissing, defaultValue);
    }

    public final int getStartIndex()
    {
        return reader.getInt("StartIndex", false, 0);
    }

    public final int getEndIndex()
    {
        return reader.getInt("EndIndex", false, 0);
    }

    public final float getHeightScale()
    {
        return reader.getFloat("HeightScale", false, 1.0f);
    }

    public final float getHeightOffset()
    {
        return reader.getFloat("HeightOffset", false, 0.0f);
    }

    public final float getHeightMin()
    {
        return reader.getFloat("HeightMin", false, -10000.0f);
    }

    public final float getHeightMax()
    {
        return reader.getFloat("HeightMax", false, 10000.0f);
    }

    /**
     * Comma separated grid heights, row by row; null when the airport is flat.
     */
    public final float[] getHeights()
    {
        return reader.hasTag("Heights") ? reader.getFloatArray("Heights", ",", false) : null;
    }

    /**
     * Half the side of the square the airport covers.
     */
    public final float getRadius()
    {
        return reader.getFloat("Radius", false, 500.0f);
    }

    public final float getLightStrength()
    {
        return reader.getFloat("LightStrength", false, 1.0f);
    }

    public final float getLightSpread()
    {
        return reader.getFloat("LightSpread", false, 45.0f);
    }

    public final float getLightHeight()
    {
        return reader.getFloat("LightHeight", false, 0.0f);
    }

    public final boolean isDynamicEnabled()
    {
        return reader.getBoolean("DynamicEnabled", false);
    }

    public final Vector3f getSunDirection()
    {
        if (!reader.hasTag("SunDirection"))
        {
            return new Vector3f(0.0f, -1.0f, 0.0f);
        }
        Vector3f direction = reader.getVector3f("SunDirection");
        direction.normalize();
        return direction;
    }

    /**
     * Topology triangles of the sky cube, each a float[9] of three corners (tag "Triangles",
     * records of nine comma separated numbers, separated by ';').
     */
    public final Vector getTriangles()
    {
        Vector triangles = new Vector();
        for (String text : records("Triangles"))
        {
            String[] parts = text.split(",");
            float[] corners = new float[9];
            for (int i = 0; i < 9; i++)
            {
                corners[i] = Float.parseFloat(parts[i].trim());
            }
            triangles.add(corners);
        }
        return triangles;
    }

    /**
     * The sky source of the 3D scene; null for a plain sky box.
     */
    public final SkySource readSkySource(short index)
    {
        SkyConfig config = getSkyConfig();
        return (config == null) ? null : new SkySource(config, null);
    }

    /**
     * Null when the airport has no "Model" tag.
     */
    public final SkyConfig getSkyConfig()
    {
        String model = reader.getString("Model", false, null);
        if (model == null)
        {
            return null;
        }
        SkyConfig config = new SkyConfig();
        config.model = path.substring(0, path.lastIndexOf("/") + 1) + model;
        config.physics = reader.getBoolean("Physics", false);
        config.friction = reader.getFloat("Friction", false, 1.0f);
        return config;
    }

    /**
     * One ModelSpec per record of tag "ModelSpecs": "file,x,y,z,rotation,scale", separated by ';'.
     */
    public final Vector getModelSpecs()
    {
        Vector specs = new Vector();
        for (String text : records("ModelSpecs"))
        {
            String[] parts = text.split(",");
            ModelSpec m = new ModelSpec();
            m.label = parts[0].trim();
            m.positionX = Float.parseFloat(parts[1].trim());
            m.positionY = Float.parseFloat(parts[2].trim());
            m.positionZ = Float.parseFloat(parts[3].trim());
            m.rotation = Float.parseFloat(parts[4].trim());
            m.scale = Float.parseFloat(parts[5].trim());
            m.visible = true;
            m.selected = true;
            m.enabled = true;
            m.textureFiles = new String[0];
            specs.add(m);
        }
        return specs;
    }

    private String[] records(String tag)
    {
        String text = reader.getString(tag, false, "");
        return (text.length() == 0) ? new String[0] : text.split(";");
    }
}
