package net.ZaldeVel.math;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Static vector and matrix helpers used by the bodies, the contact solver, the camera and the
 * smoke. The result argument comes first and must not be one of the inputs.
 */
public final class DistanceUtils {

    private DistanceUtils() {
    }

    /** result = matrix * vector. */
    public static void a(final Vector3f result, final Matrix3f matrix, final Tuple3f vector) {
        final float x = vector.getX();
        final float y = vector.getY();
        final float z = vector.getZ();
        result.set(matrix.get(0, 0) * x + matrix.get(0, 1) * y + matrix.get(0, 2) * z,
                   matrix.get(1, 0) * x + matrix.get(1, 1) * y + matrix.get(1, 2) * z,
                   matrix.get(2, 0) * x + matrix.get(2, 1) * y + matrix.get(2, 2) * z);
    }

    /** result = transpose(matrix) * vector. */
    public static void b(final Tuple3f result, final Matrix3f matrix, final Tuple3f vector) {
        final float x = vector.getX();
        final float y = vector.getY();
        final float z = vector.getZ();
        result.set(matrix.get(0, 0) * x + matrix.get(1, 0) * y + matrix.get(2, 0) * z,
                   matrix.get(0, 1) * x + matrix.get(1, 1) * y + matrix.get(2, 1) * z,
                   matrix.get(0, 2) * x + matrix.get(1, 2) * y + matrix.get(2, 2) * z);
    }

    /** result = a x b. */
    public static void a(final Vector3f result, final Vector3f a, final Vector3f b) {
        cross(result, a, b);
    }

    /** Re-orthonormalizes the columns of a rotation matrix (Gram-Schmidt, X then Y then Z). */
    public static void a(final Matrix3f m) {
        orthonormalize(m);
    }

    /** Sets m to the rotation of angle radians about the Y (up) axis. */
    public static void a(final Matrix3f m, final float angle) {
        final float c = FastMath.cos(angle);
        final float s = FastMath.sin(angle);
        m.set(0, 0, c);
        m.set(0, 1, 0.0f);
        m.set(0, 2, s);
        m.set(1, 0, 0.0f);
        m.set(1, 1, 1.0f);
        m.set(1, 2, 0.0f);
        m.set(2, 0, -s);
        m.set(2, 1, 0.0f);
        m.set(2, 2, c);
    }

    public static void cross(final Tuple3f result, final Tuple3f a, final Tuple3f b) {
        result.set(a.getY() * b.getZ() - a.getZ() * b.getY(),
                   a.getZ() * b.getX() - a.getX() * b.getZ(),
                   a.getX() * b.getY() - a.getY() * b.getX());
    }

    /** result = matrix * vector. */
    public static void transform(final Vector3f result, final Matrix3f matrix, final Tuple3f vector) {
        a(result, matrix, vector);
    }

    public static void orthonormalize(final Matrix3f m) {
        float x0 = m.get(0, 0), y0 = m.get(1, 0), z0 = m.get(2, 0);
        float len = FastMath.sqrt(x0 * x0 + y0 * y0 + z0 * z0);
        x0 /= len;
        y0 /= len;
        z0 /= len;
        float x1 = m.get(0, 1), y1 = m.get(1, 1), z1 = m.get(2, 1);
        final float d = x0 * x1 + y0 * y1 + z0 * z1;
        x1 -= d * x0;
        y1 -= d * y0;
        z1 -= d * z0;
        len = FastMath.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
        x1 /= len;
        y1 /= len;
        z1 /= len;
        // the third column is the cross product of the first two, which keeps the matrix right-handed
        final float x2 = y0 * z1 - z0 * y1;
        final float y2 = z0 * x1 - x0 * z1;
        final float z2 = x0 * y1 - y0 * x1;
        m.set(0, 0, x0);
        m.set(1, 0, y0);
        m.set(2, 0, z0);
        m.set(0, 1, x1);
        m.set(1, 1, y1);
        m.set(2, 1, z1);
        m.set(0, 2, x2);
        m.set(1, 2, y2);
        m.set(2, 2, z2);
    }

    public static float distanceSquared(final Tuple3f a, final Tuple3f b) {
        final float dx = a.getX() - b.getX();
        final float dy = a.getY() - b.getY();
        final float dz = a.getZ() - b.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    public static float distanceSquared(final Tuple3f a, final com.jme3.math.Vector3f b) {
        final float dx = a.getX() - b.getX();
        final float dy = a.getY() - b.getY();
        final float dz = a.getZ() - b.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    public static float squaredDistance(final Tuple3f a, final Tuple3f b) {
        return distanceSquared(a, b);
    }

    public static float distance(final Tuple3f a, final Tuple3f b) {
        return FastMath.sqrt(distanceSquared(a, b));
    }

    public static float lengthSquared(final Tuple3f v) {
        return v.getX() * v.getX() + v.getY() * v.getY() + v.getZ() * v.getZ();
    }

    public static float length(final Tuple3f v) {
        return FastMath.sqrt(lengthSquared(v));
    }

    /** point += direction * scale. */
    public static void addScaled(final Point3f point, final Tuple3f direction, final float scale) {
        point.addX(direction.getX() * scale);
        point.addY(direction.getY() * scale);
        point.addZ(direction.getZ() * scale);
    }

    /** Length of the longest edge of the triangle v0 v1 v2. */
    public static float maxEdgeLength(final Tuple3f v0, final Tuple3f v1, final Tuple3f v2) {
        return Math.max(distance(v0, v1), Math.max(distance(v1, v2), distance(v2, v0)));
    }
}
