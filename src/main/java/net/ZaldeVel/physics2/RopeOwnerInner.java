package net.ZaldeVel.physics2;

import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * An oriented box contact shape given by its half sizes (getParams), tested corner by corner.
 */
public interface RopeOwnerInner extends TrackedObject {
    void copyCenter(Tuple3f target);

    float getRadius();

    // whether a disc probe at position, facing direction, with the given radius touches the box
    boolean intersects(Tuple3f position, Tuple3f direction, float radius);

    // the eight world corners
    void getCorners(Vector3f[] corners);

    // corner index pairs of the twelve edges
    int[] getEdgeIndices();

    // half sizes along the local X, Y and Z axes
    float[] getParams();

    void toLocal(Tuple3f result, Tuple3f world);

    void rotateVector(Tuple3f result, Tuple3f local);

    boolean containsLocal(Tuple3f local);

    // penetration depth of a local point and the local face normal; positive inside
    float localDepth(Tuple3f local, Tuple3f normal);

    // whether the local point is inside; fills the face weights and indices cornerDepth reads
    boolean hitCorner(Tuple3f local, float[] weights, int[] indices);

    float cornerDepth(float[] weights, int[] indices, Tuple3f normal);

    float getStiffness();

    float getDamping();

    float getFriction();
}
