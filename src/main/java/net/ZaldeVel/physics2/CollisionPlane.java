package net.ZaldeVel.physics2;

import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * An infinite ground plane through a point, given by its normal.
 */
public final class CollisionPlane {

    private Vector3f normal;
    private float distance;

    /**
     * Thickness of the ground below the plane, the surface's depth that ContactSolver keeps the
     * minimum of.
     */
    public float depth = 1.0f;
    public float friction = 1.0f;

    public CollisionPlane(float nx, float ny, float nz, float x, float y, float z) {
        this.normal = new Vector3f(nx, ny, nz);
        this.normal.normalize();
        this.distance = this.normal.getX() * x + this.normal.getY() * y + this.normal.getZ() * z;
    }

    public final Vector3f getNormal() {
        return this.normal;
    }

    /**
     * The plane is the set of points p with normal . p = distance.
     */
    public final float getDistance() {
        return this.distance;
    }

    /**
     * Positive above the plane (on the normal's side), negative below.
     */
    public final float signedDistance(Tuple3f p) {
        return this.normal.getX() * p.getX() + this.normal.getY() * p.getY() + this.normal.getZ() * p.getZ() - this.distance;
    }
}
