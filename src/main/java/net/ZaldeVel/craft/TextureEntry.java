package net.ZaldeVel.craft;

/**
 * A TextureEntry is a texture item as parsed from the XML 3D asset files
 */
public final class TextureEntry {
    protected String name;
    protected String file;
    protected int key;

    /**
     * Sets the texture parameters of this instance
     * @param n Name of the texture
     * @param f The texture file
     * @param k The group this texture belongs to
     */
    public final void set(String n, String f, int k) {
        name = n;
        file = f;
        key = k;
    }
}
