package net.ZaldeVel.physics;

import org.openmali.vecmath2.Point3f;

/**
 * One contact candidate of a box: a hull point in the body's local frame.
 */
public final class ContactVertex {
    private final Point3f point;

    public ContactVertex(Point3f point) {
        this.point = point;
    }

    public Point3f getPoint() {
        return point;
    }
}
