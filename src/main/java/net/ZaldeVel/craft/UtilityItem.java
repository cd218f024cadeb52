package net.ZaldeVel.craft;

/**
 * A <code>UtilityItem</code> is a 3D object placed on the airport environment and saved to the scenery
 * definition XML file.
 */
public final class UtilityItem extends SceneItem {
    private float posX, posY, posZ;

    /**
     * Constructs a utility item
     *
     * @param path The path and filename pair
     * @param type Descriptive name
     * @param x Local horizontal coordinate
     * @param y Local altitude
     * @param z Local horizontal coordinate
     */
    public UtilityItem(String path, String type, float x, float y, float z) {
        super(path, type);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /** @return the local position */
    public final float[] getPosition() {
        return new float[] { posX, posY, posZ };
    }

    /** @return <code>true</code> */
    @Override
    public final boolean isPlaceable() { return true; }

    /** @return the path and the position of this utility item, separated by commas **/
    @Override
    public final String serialize() {
        return new StringBuilder(String.valueOf(this.getPath())).append(",").append(posX).append(",").append(posY).append(",").append(posZ).toString();
    }
}
