package net.ZaldeVel.physics2;

import com.jme3.bounding.BoundingBox;
import com.jme3.collision.CollisionResults;
import com.jme3.math.Ray;
import com.jme3.scene.Spatial;

import net.ZaldeVel.settings.SkyReader;

import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Height field collider of a 3D scene: the scene body sampled from above on a square grid. Each
 * cell is a plane at the mean of its corner heights, tilted by the cell's slopes. select picks the
 * cell of a position for the queries that follow.
 */
public final class Updatable2 {

    public int columns = 64;
    public int selectedRow;
    public int selectedColumn;
    public float[] normalX;
    public float[] normalY;
    public float[] normalZ;

    /**
     * Thickness of the ground below the surface.
     */
    public float depth = 1.0f;
    public float friction;

    private float[] heights;
    private float[] offsets;
    private float minX;
    private float minZ;
    private float cellSize;

    public Updatable2(SkyReader.SkyConfig config, Spatial body) {
        this.friction = config.friction;
        body.updateGeometricState();
        BoundingBox box = (BoundingBox) body.getWorldBound();
        float extent = Math.max(box.getXExtent(), box.getZExtent());
        this.minX = box.getCenter().x - extent;
        this.minZ = box.getCenter().z - extent;
        this.cellSize = 2.0f * extent / this.columns;
        float top = box.getCenter().y + box.getYExtent() + 1.0f;
        int points = this.columns + 1;
        this.heights = new float[points * points];
        for (int row = 0; row < points; row++) {
            for (int column = 0; column < points; column++) {
                CollisionResults results = new CollisionResults();
                body.collideWith(new Ray(new com.jme3.math.Vector3f(this.minX + column * this.cellSize, top, this.minZ + row * this.cellSize), new com.jme3.math.Vector3f(0.0f, -1.0f, 0.0f)), results);
                this.heights[row * points + column] = (results.size() > 0) ? results.getClosestCollision().getContactPoint().y : box.getCenter().y - box.getYExtent();
            }
        }
        this.normalX = new float[this.columns * this.columns];
        this.normalY = new float[this.columns * this.columns];
        this.normalZ = new float[this.columns * this.columns];
        this.offsets = new float[this.columns * this.columns];
        for (int row = 0; row < this.columns; row++) {
            for (int column = 0; column < this.columns; column++) {
                float h00 = this.heights[row * points + column];
                float h01 = this.heights[row * points + column + 1];
                float h10 = this.heights[(row + 1) * points + column];
                float h11 = this.heights[(row + 1) * points + column + 1];
                // slopes along x and z; the normal is (-dh/dx, 1, -dh/dz) normalized
                float slopeX = (h01 - h00 + h11 - h10) / (2.0f * this.cellSize);
                float slopeZ = (h10 - h00 + h11 - h01) / (2.0f * this.cellSize);
                float length = (float) Math.sqrt(slopeX * slopeX + 1.0f + slopeZ * slopeZ);
                int cell = row * this.columns + column;
                this.normalX[cell] = -slopeX / length;
                this.normalY[cell] = 1.0f / length;
                this.normalZ[cell] = -slopeZ / length;
                // plane through the cell center at the mean height: n . p = offset
                float cx = this.minX + (column + 0.5f) * this.cellSize;
                float cz = this.minZ + (row + 0.5f) * this.cellSize;
                float cy = 0.25f * (h00 + h01 + h10 + h11);
                this.offsets[cell] = this.normalX[cell] * cx + this.normalY[cell] * cy + this.normalZ[cell] * cz;
            }
        }
    }

    /**
     * Selects the cell under (x, z); positions beyond the grid take the border cell.
     */
    public final void select(float x, float z) {
        this.selectedColumn = Math.min(Math.max((int) ((x - this.minX) / this.cellSize), 0), this.columns - 1);
        this.selectedRow = Math.min(Math.max((int) ((z - this.minZ) / this.cellSize), 0), this.columns - 1);
    }

    /**
     * Signed distance of p to the selected cell's plane, positive above.
     */
    public final float distanceTo(Tuple3f p) {
        int cell = this.selectedRow * this.columns + this.selectedColumn;
        return this.normalX[cell] * p.getX() + this.normalY[cell] * p.getY() + this.normalZ[cell] * p.getZ() - this.offsets[cell];
    }

    /**
     * Selects the cell under p and returns the distance to it, its normal into normal.
     */
    public final float distanceAndNormal(Vector3f p, Vector3f normal) {
        select(p.getX(), p.getZ());
        int cell = this.selectedRow * this.columns + this.selectedColumn;
        normal.set(this.normalX[cell], this.normalY[cell], this.normalZ[cell]);
        return distanceTo(p);
    }
}
