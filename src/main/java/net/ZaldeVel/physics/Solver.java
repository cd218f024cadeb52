package net.ZaldeVel.physics;

import java.util.Vector;

import net.ZaldeVel.physics2.ContactBuffer;
import net.ZaldeVel.playback.TrackData;

import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;

/**
 * Contact generator of one box body. It holds the body's hull points (body-local) and hands
 * them to ContactSolver as contact candidates; ContactSolver transforms each candidate into
 * world space and keeps those that penetrate the surface.
 */
public final class Solver {
    private final AbstractBody body;
    // every hull point, one ContactVertex each
    private final Vector hullGroup;
    // scratch group for the sphere query
    private final Vector nearGroup;
    // the body's shape record: extents in start/end, pose refreshed by prepare
    private final TrackData shape;

    public Solver(AbstractBody body, Vector hull, float minX, float maxX, float minY, float maxY, float minZ, float maxZ) {
        this.body = body;
        hullGroup = new Vector(hull.size());
        for (int i = 0; i < hull.size(); i++) {
            Tuple3f p = (Tuple3f) hull.get(i);
            hullGroup.add(new ContactVertex(new Point3f(p.getX(), p.getY(), p.getZ())));
        }
        nearGroup = new Vector(hull.size());
        shape = new TrackData();
        shape.startX = minX;
        shape.endX = maxX;
        shape.startY = minY;
        shape.endY = maxY;
        shape.startZ = minZ;
        shape.endZ = maxZ;
    }

    /**
     * The body's shape record (extents and pose), handed to the body as its handler.
     */
    public TrackData b() {
        return shape;
    }

    /**
     * Refreshes the shape record's pose from the body before a contact pass.
     */
    public void prepare() {
        body.copyPosition(shape.position);
        body.copyOrientation(shape.rotation);
    }

    /**
     * Adds every hull point as a candidate against a surface (plane, height field, triangle or
     * box). The further arguments are not used: the surface test is made by the caller.
     */
    public void collectContacts(Object surface, ContactBuffer buffer, Object... unused) {
        buffer.getContacts().add(hullGroup);
    }

    /**
     * Adds the hull points within radius of the body-local point (x, y, z).
     */
    public void collectContacts(float x, float y, float z, float radius, ContactBuffer buffer) {
        nearGroup.clear();
        for (int i = 0; i < hullGroup.size(); i++) {
            ContactVertex vertex = (ContactVertex) hullGroup.get(i);
            Point3f p = vertex.getPoint();
            float dx = p.getX() - x;
            float dy = p.getY() - y;
            float dz = p.getZ() - z;
            if (dx * dx + dy * dy + dz * dz <= radius * radius) {
                nearGroup.add(vertex);
            }
        }
        if (!nearGroup.isEmpty()) {
            buffer.getContacts().add(nearGroup);
        }
    }
}
