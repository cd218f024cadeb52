package net.ZaldeVel.physics2;

import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * A polyline contact shape (a rope or a marker line): getCount() world corners with their
 * velocities; edge i joins corners i and i + 1.
 */
public interface PolyShape extends TrackedObject {
    boolean isActive();

    void copyCenter(Tuple3f target);

    float getRadius();

    Point3f[] getCorners();

    Vector3f[] getVelocities();

    int getCount();

    int getEdgeCount();

    float getStiffness();

    float getDamping();

    float getFriction();
}
