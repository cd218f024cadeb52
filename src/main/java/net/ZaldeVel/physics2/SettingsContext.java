package net.ZaldeVel.physics2;

import java.util.List;

import net.ZaldeVel.physics.AbstractBody;

import org.openmali.FastMath;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * A disc probe fixed to a body (for example a rotor disc), registered with
 * ContactSolver.addBody. Each position pass the solver moves it with the body and calls onHit
 * when the disc touches a surface or shape.
 */
public class SettingsContext {
    public AbstractBody body;
    // world center and disc axis, refreshed by the solver from velocity and wind
    public Vector3f position;
    public Vector3f direction;
    // disc axis in the body's frame
    public Vector3f wind;
    // disc center in the body's frame
    public Vector3f velocity;
    // scratch storage of the solver
    public Vector3f target;
    public Vector3f delta;
    public float radius;
    // squared XZ reach used by the polyline tests, and the extra camera safety distance
    public float margin;
    // set once the probe has hit something
    public boolean checked;
    // what the probe hit last; null for planes, the height field, triangles and meshes
    public Object hitObject;

    public SettingsContext(AbstractBody body, Tuple3f localCenter, Tuple3f localAxis, float radius, float margin) {
        this.body = body;
        position = new Vector3f();
        direction = new Vector3f();
        wind = new Vector3f(localAxis.getX(), localAxis.getY(), localAxis.getZ());
        velocity = new Vector3f(localCenter.getX(), localCenter.getY(), localCenter.getZ());
        target = new Vector3f();
        delta = new Vector3f();
        this.radius = radius;
        this.margin = margin;
    }

    /**
     * Called by the solver when the disc touches something.
     */
    public void onHit(Object other) {
        hitObject = other;
        checked = true;
    }

    /**
     * Whether the disc touches the triangle: the disc reaches the triangle's plane (the same sine
     * test the solver uses for ground planes) and, with requireInside, the disc center projects
     * inside the triangle.
     */
    public boolean collide(CollisionTriangle triangle, boolean requireInside) {
        float distance = triangle.signedDistance(position);
        if (Math.abs(distance) > radius) {
            return false;
        }
        Vector3f normal = triangle.getNormal();
        float dot = Math.abs(direction.dot(normal));
        float disc = FastMath.sqrt(1.0f - dot * dot);
        if (!(disc * radius > Math.abs(distance))) {
            return false;
        }
        return !requireInside || triangle.isInside(position);
    }

    /**
     * Whether the disc touches any triangle of the mesh whose bounds it reaches.
     */
    public boolean collide(StaticMesh mesh, boolean requireInside) {
        float[] bounds = mesh.getBounds();
        if (position.getX() + radius < bounds[0] || position.getX() - radius > bounds[1]
                || position.getY() + radius < bounds[2] || position.getY() - radius > bounds[3]
                || position.getZ() + radius < bounds[4] || position.getZ() - radius > bounds[5]) {
            return false;
        }
        List triangles = mesh.getTriangles();
        for (int i = 0; i < triangles.size(); i++) {
            if (collide((CollisionTriangle) triangles.get(i), requireInside)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expresses the world point in the disc's frame: origin at the disc center, Y along the disc
     * axis, X and Z in the disc plane.
     */
    public void localize(Vector3f result, Point3f world) {
        float dx = world.getX() - position.getX();
        float dy = world.getY() - position.getY();
        float dz = world.getZ() - position.getZ();
        float ax = direction.getX();
        float ay = direction.getY();
        float az = direction.getZ();
        // first in-plane axis: the axis crossed with whichever world axis is least parallel to it
        float ux;
        float uy;
        float uz;
        if (Math.abs(ay) < 0.9f) {
            ux = az;
            uy = 0.0f;
            uz = -ax;
        } else {
            ux = 0.0f;
            uy = -az;
            uz = ay;
        }
        float len = FastMath.sqrt(ux * ux + uy * uy + uz * uz);
        ux /= len;
        uy /= len;
        uz /= len;
        // second in-plane axis = first x axis
        float vx = uy * az - uz * ay;
        float vy = uz * ax - ux * az;
        float vz = ux * ay - uy * ax;
        result.set(dx * ux + dy * uy + dz * uz,
                   dx * ax + dy * ay + dz * az,
                   dx * vx + dy * vy + dz * vz);
    }
}
