package net.ZaldeVel.craft;

/**
 * A <code>OffsetModel</code> is a craft model placed at a fixed offset (a balloon): it is saved to
 * the scene file like a utility, with its path and offset, but it is not placeable.
 */
public final class OffsetModel extends SceneItem {
    private float offsetX, offsetY, offsetZ;

    /**
     * @param path The path and filename pair of the model
     * @param x Offset along X
     * @param y Offset along Y
     * @param z Offset along Z
     */
    public OffsetModel(String path, float x, float y, float z) {
        super(path, "Balloon");
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

    /** @return the offset */
    public final float[] getOffset() {
        return new float[] { offsetX, offsetY, offsetZ };
    }

    /** @return <code>false</code> */
    @Override
    public final boolean isPlaceable() { return false; }

    /** @return the path and the offset, separated by commas **/
    @Override
    public final String serialize() {
        return new StringBuilder(String.valueOf(this.getPath())).append(",").append(offsetX).append(",").append(offsetY).append(",").append(offsetZ).toString();
    }
}
