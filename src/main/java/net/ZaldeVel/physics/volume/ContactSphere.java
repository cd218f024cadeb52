package net.ZaldeVel.physics.volume;

import net.ZaldeVel.physics2.TrackedObject;

import org.openmali.vecmath2.Tuple3f;

/**
 * A spherical contact shape.
 */
public interface ContactSphere extends TrackedObject {
    void copyCenter(Tuple3f target);

    float getRadius();

    // distance from the sphere's center to the point
    float distanceTo(Tuple3f point);

    float getStiffness();

    float getDamping();

    float getFriction();
}
