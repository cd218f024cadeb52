package net.ZaldeVel.physics2;

import java.util.List;

import org.openmali.vecmath2.Tuple3f;

/**
 * A static collision shape made of CollisionTriangles, with a bounding box and sphere.
 */
public interface StaticMesh {

    List getTriangles();

    /**
     * Copies the center of the bounding sphere into dst.
     */
    void getCenter(Tuple3f dst);

    /**
     * minX, maxX, minY, maxY, minZ, maxZ.
     */
    float[] getBounds();

    float getRadiusSq();
}
