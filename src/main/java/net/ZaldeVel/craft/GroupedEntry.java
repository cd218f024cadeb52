package net.ZaldeVel.craft;

/**
 * A shape part as parsed from a ColorShape or TextureShape element of the XML 3D asset files: the
 * shape name, the group key it takes its colors or textures from and the selected entry (-1 when
 * none is stored).
 */
public final class GroupedEntry {
    protected String name;
    protected int key;
    public int selection;

    /**
     * Sets the parameters of this instance
     * @param n Name of the shape
     * @param k The group this shape belongs to
     * @param s The selected entry, -1 for none
     */
    public final void set(String n, int k, int s) {
        name = n;
        key = k;
        selection = s;
    }

    public final int getSelection() { return selection; }
}
