package net.ZaldeVel.physics2;

import net.ZaldeVel.physics.Solver;

import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * A rigid body that touches the world through its hull points: its solver hands out the contact
 * candidates, ContactSolver turns them into impulses and jacobians.
 */
public interface BoxShape extends TrackedObject {
    Solver getSolver();

    // world position of the body's center
    void copyPosition(Tuple3f target);

    // world point into the body's local frame
    void toLocal(Tuple3f result, Tuple3f world);

    // body-local point into world space (AbstractBody.transformPoint(Tuple3f, Tuple3f) is the
    // velocity of a point, so the contact points take this narrower form)
    void transformPoint(Vector3f result, Point3f local);

    void scaleInertia(Matrix3f result, float scaleX, float scaleY, float scaleZ);

    float getExtentX();

    float getExtentZ();

    float getRadius();

    float getStiffness();

    float getDamping();

    float getFriction();
}
