package net.ZaldeVel.craft;

import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;

import java.util.HashMap;

import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.settings.ConfigStore;
import net.ZaldeVel.settings.XmlReader;
import net.ZaldeVel.xml.XmlFileLocator;

/**
 * The ColorShape class retrieves the object parts from the XML model file, parses any defined
 * colors and cycles through them for each shape. Each cycle event changes the shape's color by
 * setting the shader parameters according to the next color. The index of the currently selected
 * color is saved to the config file to provide persistence.
 */
public final class ColorShape implements HelicopterControl {
    private int colorCount;
    private int shapeCount;
    private GroupedEntry[] shapes; // Stores all object parts of this object
    private String path;
    private HashMap colorsByKey; // values are ColorEntry arrays, key is the part's unique ID

    private Helicopter2 owner;

    /**
     * Constructs the ColorShape manager
     *
     * @param file
     *            The XML file whose color shapes will be loaded
     */
    public ColorShape(String file, Helicopter2 owner) {
        this.owner = owner;
        if ( (path = XmlFileLocator.getXmlPath(file)) != null)
            loadShape(path);
        else {
            colorCount = shapeCount = 0;
            shapes = new GroupedEntry[0];
        }
    }

    /**
     * Re-selects the current color on all shapes
     */
    public final void init() { refresh(); }

    public final void refresh() {
        for (int i = 0; i < shapes.length; ++i) {
            if (getColorCount(shapes[i].key) == 0) continue; // shape has no color entries
            setSelection(i, shapes[i].getSelection(), false);
        }
    }

    /**
     * Queries the XML file and loads the data for parsing
     *
     * @param xmlPath The file to read the color data from
     */
    private void loadShape(String xmlPath) {
        Helicopter gameSettings = null;
        SceneItem r = owner.getSceneItem();
        if (r instanceof Helicopter) gameSettings = (Helicopter)r;

        XmlReader r1 = new XmlReader(xmlPath);
        shapes = r1.getGroupedItems("ColorShape", "color");
        shapeCount = shapes.length;

        if (shapeCount == 0) { // if no shapes are defined, do not continue
            colorCount = 0;
            colorsByKey = new HashMap();
            if (gameSettings != null) gameSettings.setColorShapes(false, 0);
            return;
        }

        ColorEntry[] entries = r1.getColors("Color");
        colorCount = entries.length;

        if (colorCount != 0) {
            colorsByKey = new HashMap();

            // assign all colors to their shapes via the color-to-shape-key
            for (int i = 0; i < shapeCount; ++i) {
                int thisKey = shapes[i].key;

                // how many entries match this model part ID?
                int entriesForThisKey = 0;
                for (int t = 0; t < colorCount; ++t) {
                    if (entries[t].key == thisKey) entriesForThisKey++;
                }

                // create a key for the new shape
                colorsByKey.put(thisKey, new ColorEntry[entriesForThisKey]);

                int myIndex = 0;

                for (int t = 0; t < colorCount; ++t) {
                    if (entries[t].key == thisKey) {
                        ((ColorEntry[])colorsByKey.get(thisKey))[myIndex] = entries[t];
                        myIndex++;
                    }
                }
            }

            // pick a random color for shapes without a stored selection
            for (int i = 0; i < shapeCount; ++i) {
                if (shapes[i].selection < 0) {
                    shapes[i].selection = (int)(Math.random() * ((ColorEntry[])colorsByKey.get(shapes[i].key)).length);
                }
            }
        }
        else shapeCount = 0; // no defined colors -> no color defined for objects

        if (gameSettings != null) gameSettings.setColorShapes(true, shapeCount);
        for (int i = 0; i < shapeCount; i++) {
            if (gameSettings == null) break;
            gameSettings.setColorSelection(i, shapes[i].selection);
        }
    }

    /**
     * Counts all colors available for a specific shape (e.g. helicopter body)
     *
     * @param key The unique ID of the shape
     * @return number of color entries found
     */
    public final int getColorCount(int key) { return ((ColorEntry[])colorsByKey.get(key)).length; }

    /** @return unique ID (appended to shape names as string on each instance) of the requested shape */
    public final int getShapeId(int shape) { return shapes[shape].key; }

    /** @return total number of shapes (color items) */
    public final int getShapeCount() { return shapeCount; }

    /** @return the name of the given color */
    public final String getColorName(int key, int ci) { return ((ColorEntry[])colorsByKey.get(key))[ci].name; }

    /** @return the name of the given shape */
    public final String getShapeName(int shape) { return shapes[shape].name; }

    /** @return the index of the currently selected color */
    public final int getSelection(int shape) { if (shapes.length > shape) return shapes[shape].selection; return 0; }

    /**
     * Re-applies the saved color to the given part of the helicopter model
     *
     * @param shapeIndex Index of the model part
     * @param colorIndex The entry to select from the color shape
     * @param store <code>true</code> if to save the selection to config file, else <code>false</code>.
     */
    public final void setSelection(int shapeIndex, int colorIndex, boolean store) {
        shapes[shapeIndex].selection = colorIndex;

        Geometry g = owner.getModel().findGeometry(shapes[shapeIndex].name);
        int key = shapes[shapeIndex].key;
        g.getMaterial().setColor("Ambient", new ColorRGBA(((ColorEntry[])colorsByKey.get(key))[colorIndex].ambient[0],
                                                          ((ColorEntry[])colorsByKey.get(key))[colorIndex].ambient[1],
                                                          ((ColorEntry[])colorsByKey.get(key))[colorIndex].ambient[2], 1f));
        g.getMaterial().setColor("Diffuse", new ColorRGBA(((ColorEntry[])colorsByKey.get(key))[colorIndex].diffuse[0],
                                                          ((ColorEntry[])colorsByKey.get(key))[colorIndex].diffuse[1],
                                                          ((ColorEntry[])colorsByKey.get(key))[colorIndex].diffuse[2], 1f));
        g.getMaterial().setColor("Specular", new ColorRGBA(((ColorEntry[])colorsByKey.get(key))[colorIndex].specular[0],
                                                           ((ColorEntry[])colorsByKey.get(key))[colorIndex].specular[1],
                                                           ((ColorEntry[])colorsByKey.get(key))[colorIndex].specular[2], 1f));
        if (store) {
            ConfigStore c = new ConfigStore(path);
            c.saveColors(shapes);
        }

        // in online multiplayer, notify other clients
        if (store) {
            Helicopter gameSettings = null;
            SceneItem r = owner.getSceneItem();
            if (r instanceof Helicopter) gameSettings = (Helicopter)r;

            if (gameSettings != null) {
                gameSettings.setColorSelection(shapeIndex, colorIndex);
                if (MultiplayerManager.getInstance().isActive()) MultiplayerManager.getInstance().setLocalPlayerName(gameSettings.getPlayerName());
            }
        }

    }
}
