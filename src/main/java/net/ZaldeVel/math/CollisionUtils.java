package net.ZaldeVel.math;

import java.util.Vector;

import org.openmali.vecmath2.Tuple3f;

/**
 * Static helpers for collision shapes: the extents of a point cloud and jME vector distances.
 */
public final class CollisionUtils {

    private CollisionUtils() {
    }

    /**
     * Axis-aligned extents of the hull points: {minX, maxX, minY, maxY, minZ, maxZ}. An empty
     * list gives all zeros.
     */
    public static float[] a(final Vector points) {
        final float[] extents = new float[6];
        for (int i = 0; i < points.size(); i++) {
            final Tuple3f p = (Tuple3f) points.get(i);
            if (i == 0 || p.getX() < extents[0]) {
                extents[0] = p.getX();
            }
            if (i == 0 || p.getX() > extents[1]) {
                extents[1] = p.getX();
            }
            if (i == 0 || p.getY() < extents[2]) {
                extents[2] = p.getY();
            }
            if (i == 0 || p.getY() > extents[3]) {
                extents[3] = p.getY();
            }
            if (i == 0 || p.getZ() < extents[4]) {
                extents[4] = p.getZ();
            }
            if (i == 0 || p.getZ() > extents[5]) {
                extents[5] = p.getZ();
            }
        }
        return extents;
    }

    public static float distance(final com.jme3.math.Vector3f a, final com.jme3.math.Vector3f b) {
        return a.distance(b);
    }
}
