package net.ZaldeVel.craft;

import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.scene.Geometry;
import com.jme3.scene.Spatial.CullHint;
import com.jme3.texture.Texture;

import java.util.HashMap;

import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.model.ModelLocator;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.settings.ConfigStore;
import net.ZaldeVel.settings.XmlReader;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.xml.XmlFileLocator;

/**
 * The TextureShape class retrieves the object parts from the XML model file, parses any defined
 * textures and cycles through them for each shape. Each cycle event changes the shape's texture.
 * The index of the currently selected texture is saved to the config file to provide persistence.
 */
public final class TextureShape implements HelicopterControl {
    private int textureCount;
    private int entryCount;

    private GroupedEntry[] shapes; // associates each shape part with the texture  and its meta data
    private String path;
    private Helicopter2 owner;
    private HashMap texturesByKey;

    /**
     * Constructs the TextureShape manager
     *
     * @param file Name of the XML file whose textures will be loaded
     */
    public TextureShape(String file, Helicopter2 owner) {
        this.owner = owner;
        if ( (path = XmlFileLocator.getXmlPath(file)) != null)
            loadTexture(XmlFileLocator.getXmlDirectory(file), path);
        else {
            textureCount = entryCount = 0;
            shapes = new GroupedEntry[0];
            texturesByKey = new HashMap();
        }
    }

    /**
     * Re-selects the current texture on all shapes
     */
    public final void init() { refresh(); }

    public final void refresh() {
        for (int i = 0; i < shapes.length; ++i) {
            setSelection(i, shapes[i].getSelection(), false);
        }
    }

    /**
     * Queries the XML file and loads the data for parsing
     *
     * @param xmlDirectory The directory the texture files are resolved against
     * @param xmlPath The file to read the texture data from
     */
    private void loadTexture(String xmlDirectory, String xmlPath) {
        texturesByKey = new HashMap();

        Helicopter gameSettings = null;
        SceneItem r = owner.getSceneItem();
        if (r instanceof Helicopter) gameSettings = (Helicopter)r;

        XmlReader r1 = new XmlReader(xmlPath);
        shapes = r1.getGroupedItems("TextureShape", "texture");
        textureCount = shapes.length;

        if (textureCount == 0) { // if no shapes are defined, do not continue
            texturesByKey = new HashMap();
            if (gameSettings != null) gameSettings.setTextureShapes(false, 0);
            return;
        }

        TextureEntry[] entries = r1.getTextures(xmlDirectory, "Texture");
        entryCount = entries.length;

        if (entryCount != 0) {

            // assign all textures to their shapes via the texture-to-shape-key
            for (int i = 0; i < textureCount; ++i) {
                int thisKey = shapes[i].key;
                // how many section match this shape part ID?
                int entriesForThisKey = 0;
                for (int t = 0; t < entryCount; ++t) {
                    if (entries[t].key == thisKey) entriesForThisKey++;
                }

                texturesByKey.put(thisKey, new TextureEntry[entriesForThisKey]);
                int myIndex = 0;

                for (int t = 0; t < entryCount; ++t) {
                    if (entries[t].key == thisKey) {
                        ((TextureEntry[])texturesByKey.get(thisKey))[myIndex] = entries[t];
                        myIndex++;
                    }
                }

            }

            // pick a random texture for shapes without a stored selection
            for (int i = 0; i < textureCount; ++i) {
                if (shapes[i].selection < 0) {
                    shapes[i].selection = (int)(Math.random() * ((TextureEntry[])texturesByKey.get(shapes[i].key)).length);
                }
            }
        }
        else textureCount = 0; // no defined textures -> no texture defined for objects

        if (gameSettings != null) gameSettings.setTextureShapes(true, textureCount);
        for (int i = 0; i < textureCount; i++) {
            if (gameSettings == null) break;
            gameSettings.setTextureSelection(i, shapes[i].selection);
        }
    }

    /**
     * Counts all textures available for a specific shape (e.g. helicopter body)
     *
     * @param key The unique ID of the shape
     * @return number of texture entries found
     */
    public final int getTextureCount(int key) {
        if (texturesByKey.get(key) != null) return ((TextureEntry[])texturesByKey.get(key)).length;
        else return 0;
    }

    /** @return unique ID (appended to shape names as string on each instance) of the requested shape */
    public final int getShapeId(int shape) {
        if (shape < shapes.length) return shapes[shape].key;
        else return shapes[0].key;
    }

    /** @return total number of shapes (texture items) */
    public final int getShapeCount() { return textureCount; }

    /** @return the name of the given texture */
    public final String getTextureName(int key, int ci) { return ((TextureEntry[])texturesByKey.get(key))[ci].name; }

    /** @return the name of the given shape */
    public final String getShapeName(int shape) { return shapes[shape].name; }

    /**
     * Re-applies the saved texture to the given part of the helicopter model
     *
     * @param shapeIndex Index of the model part
     * @param entryIndex The entry to select from the texture shape
     * @param store <code>true</code> if to save the selection to config file, else <code>false</code>.
     */
    public final void setSelection(final int shapeIndex, final int entryIndex, boolean store) {
        if (shapes.length > shapeIndex) {
            shapes[shapeIndex].selection = entryIndex;

            // get the geometry that needs a new texture asset
            Geometry jme2SP = owner.getModel().findGeometry(shapes[shapeIndex].name);

            int key = shapes[shapeIndex].key;
            try {
                ModelLocator mloc = new ModelLocator();

                // make sure the texture to load is not out of boundaries
                if (texturesByKey.get(key) != null && entryIndex < ((TextureEntry[])texturesByKey.get(key)).length) {

                    mloc.setPath(((TextureEntry[])texturesByKey.get(key))[entryIndex].file);
                    if (mloc.getFileName().equalsIgnoreCase("none")) {
                        jme2SP.setCullHint(CullHint.Always); // hide this geometry
                    }
                    else {
                        jme2SP.setCullHint(CullHint.Inherit);

                        DesktopAssetManager assetManager = (DesktopAssetManager) ResourcePaths.getAssetManager();
                        assetManager.clearCache();
                        assetManager.registerLocator(mloc.getDirectory(), FileLocator.class);
                        Texture t;
                        try {
                            // get the filename including extension
                            t = assetManager.loadTexture(mloc.getFileName());

                            // now assign the new texture based on the material currently in use.
                            // If the material uses "DiffuseMap", we will update it.
                            // Since material definitions may still be using "ColorMap",
                            // we use the color map if the diffuse map returns null.
                            if (jme2SP.getMaterial().getParam("DiffuseMap") != null) {
                                jme2SP.getMaterial().setTexture("DiffuseMap", t);
                            } else if (jme2SP.getMaterial().getParam("ColorMap") != null) {
                                jme2SP.getMaterial().setTexture("ColorMap", t);
                            }
                        }
                        catch(Exception fnf) { ConsoleLog.getInstance().addLine("Can't load texture " + mloc.getFileName()); }
                        // clean up cache and locator
                        assetManager.unregisterLocator(mloc.getDirectory(), FileLocator.class);
                        assetManager.clearCache();
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                ConsoleLog.getInstance().addLine("File not found: " + ((TextureEntry[])texturesByKey.get(key))[entryIndex].file);
            }

            if (store) {
                ConfigStore c = new ConfigStore(path);
                c.saveTextures(shapes);
            }

            // in online multiplayer, notify other clients
            if (store) {
                Helicopter gameSettings = null;
                SceneItem r = owner.getSceneItem();
                if (r instanceof Helicopter) gameSettings = (Helicopter)r;

                if (gameSettings != null) {
                    gameSettings.setTextureSelection(shapeIndex, entryIndex);
                    if (MultiplayerManager.getInstance().isActive()) MultiplayerManager.getInstance().setLocalPlayerName(gameSettings.getPlayerName());
                }
            }
        }
    }

    /**
     * @param shape index of the shape
     * @return the index of the currently selected texture
     */
    public final int getSelection(int shape) {
        if (shapes.length > shape) return shapes[shape].selection;
        return 0;
    }
}
