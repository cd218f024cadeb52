package net.ZaldeVel.craft;

/**
 * A ColorEntry is a color item as parsed from the XML 3D asset files
 */
public final class ColorEntry {
    protected String name;
    protected float[] ambient = new float[3];
    protected float[] diffuse = new float[3];
    protected float[] specular = new float[3];
    protected int key;

    /**
     * Sets the color parameters of this instance
     * @param n Name of the color
     * @param s Array of 9 elements that define the ambient (0-2),
     *        diffuse (3-5) and specular (6-8) color values of R, G, B
     * @param k The identification number of this color
     */
    public final void setValues(String n, float[] s, int k) {
        name = n;
        ambient[0] = s[0]; ambient[1] = s[1]; ambient[2] = s[2];
        diffuse[0] = s[3]; diffuse[1] = s[4]; diffuse[2] = s[5];
        specular[0] = s[6]; specular[1] = s[7]; specular[2] = s[8];
        key = k;
    }
}
