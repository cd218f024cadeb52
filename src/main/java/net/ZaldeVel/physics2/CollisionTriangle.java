package net.ZaldeVel.physics2;

import org.openmali.FastMath;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * A static collision triangle (or parallelogram A, B, C, B + C - A when quad) with a solid layer
 * of the given thickness below its front face. The results of contains and isAbove are kept for
 * getPenetration.
 */
public final class CollisionTriangle {

    private Vector3f cornerA;
    private Vector3f cornerB;
    private Vector3f cornerC;
    private Vector3f normal;
    private Vector3f center;
    private Vector3f edgeB;
    private Vector3f edgeC;
    private int indexA;
    private int indexB;
    private int indexC;
    private boolean quad;
    private float thickness;
    private float height;
    private boolean collidable;
    private float area;
    private float radius;
    private float distance;
    private float penetration;
    private float dotBB;
    private float dotBC;
    private float dotCC;
    private float denominator;

    /**
     * Friction factor of the surface.
     */
    private float scale = 1.0f;

    /**
     * The corners are moved by offset along the normal. The indices name the corners in the mesh
     * they came from.
     */
    public CollisionTriangle(float ax, float ay, float az, float bx, float by, float bz, float cx, float cy, float cz, int ia, int ib, int ic, boolean quad, float offset, float thickness, float height, boolean collidable) {
        this.cornerA = new Vector3f(ax, ay, az);
        this.cornerB = new Vector3f(bx, by, bz);
        this.cornerC = new Vector3f(cx, cy, cz);
        this.indexA = ia;
        this.indexB = ib;
        this.indexC = ic;
        this.quad = quad;
        this.thickness = thickness;
        this.height = height;
        this.collidable = collidable;
        this.edgeB = new Vector3f(bx - ax, by - ay, bz - az);
        this.edgeC = new Vector3f(cx - ax, cy - ay, cz - az);
        this.normal = new Vector3f();
        this.normal.cross(this.edgeB, this.edgeC);
        float length = this.normal.length();
        // the cross product's length is the parallelogram's area, twice the triangle's
        this.area = quad ? length : 0.5f * length;
        if (length > 0.0f) {
            this.normal.div(length);
        }
        this.cornerA.add(new Vector3f(this.normal.getX() * offset, this.normal.getY() * offset, this.normal.getZ() * offset));
        this.cornerB.add(new Vector3f(this.normal.getX() * offset, this.normal.getY() * offset, this.normal.getZ() * offset));
        this.cornerC.add(new Vector3f(this.normal.getX() * offset, this.normal.getY() * offset, this.normal.getZ() * offset));
        this.distance = this.normal.dot(this.cornerA);
        this.center = new Vector3f();
        if (quad) {
            this.center.set(this.cornerB);
            this.center.add(this.cornerC);
            this.center.div(2.0f);
        } else {
            this.center.set(this.cornerA);
            this.center.add(this.cornerB);
            this.center.add(this.cornerC);
            this.center.div(3.0f);
        }
        this.radius = Math.max(distanceTo(this.center, this.cornerA), Math.max(distanceTo(this.center, this.cornerB), distanceTo(this.center, this.cornerC)));
        this.dotBB = this.edgeB.dot(this.edgeB);
        this.dotBC = this.edgeB.dot(this.edgeC);
        this.dotCC = this.edgeC.dot(this.edgeC);
        this.denominator = this.dotBB * this.dotCC - this.dotBC * this.dotBC;
    }

    private static float distanceTo(Tuple3f a, Tuple3f b) {
        float dx = a.getX() - b.getX();
        float dy = a.getY() - b.getY();
        float dz = a.getZ() - b.getZ();
        return FastMath.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public final Vector3f getCornerA() {
        return this.cornerA;
    }

    public final Vector3f getCornerB() {
        return this.cornerB;
    }

    public final Vector3f getCornerC() {
        return this.cornerC;
    }

    public final boolean isQuad() {
        return this.quad;
    }

    public final float getArea() {
        return this.area;
    }

    public final Vector3f getNormal() {
        return this.normal;
    }

    public final float getRadius() {
        return this.radius;
    }

    /**
     * Thickness of the solid layer below the face.
     */
    public final float getDepth() {
        return this.thickness;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getPenetration() {
        return this.penetration;
    }

    public final void copyCenter(Vector3f dst) {
        dst.set(this.center);
    }

    /**
     * Positive in front of the face, negative behind it.
     */
    public final float signedDistance(Vector3f p) {
        return this.normal.dot(p) - this.distance;
    }

    /**
     * Moves p onto the plane of the face.
     */
    public final void projectCenter(Vector3f p) {
        float d = signedDistance(p);
        p.set(p.getX() - d * this.normal.getX(), p.getY() - d * this.normal.getY(), p.getZ() - d * this.normal.getZ());
    }

    /**
     * Whether p projected on the plane lies within the face.
     */
    public final boolean isInside(Vector3f p) {
        if (!this.collidable || (this.denominator == 0.0f)) {
            return false;
        }
        float px = p.getX() - this.cornerA.getX();
        float py = p.getY() - this.cornerA.getY();
        float pz = p.getZ() - this.cornerA.getZ();
        float dotPB = px * this.edgeB.getX() + py * this.edgeB.getY() + pz * this.edgeB.getZ();
        float dotPC = px * this.edgeC.getX() + py * this.edgeC.getY() + pz * this.edgeC.getZ();
        float u = (this.dotCC * dotPB - this.dotBC * dotPC) / this.denominator;
        float v = (this.dotBB * dotPC - this.dotBC * dotPB) / this.denominator;
        if ((u < 0.0f) || (v < 0.0f)) {
            return false;
        }
        return this.quad ? ((u <= 1.0f) && (v <= 1.0f)) : (u + v <= 1.0f);
    }

    /**
     * Whether p is within the face and inside its solid layer; the signed distance is kept as the
     * penetration.
     */
    public final boolean contains(Vector3f p) {
        this.penetration = signedDistance(p);
        return (this.penetration < 0.0f) && (this.penetration > -this.thickness) && isInside(p);
    }

    /**
     * Whether p is over the face and above its solid layer; the signed distance is kept as the
     * penetration.
     */
    public final boolean isAbove(Vector3f p) {
        this.penetration = signedDistance(p);
        return (this.penetration > -this.thickness) && isInside(p);
    }

    /**
     * p lies on the plane, outside the face. Finds the point of the face's border nearest to p
     * into out; true when a sphere whose center is sqrt(planeDistanceSq) off the plane and whose
     * squared radius is radiusSq reaches it.
     */
    public final boolean clipSphere(Vector3f p, float planeDistanceSq, float radiusSq, Vector3f out) {
        if (!this.collidable) {
            return false;
        }
        Vector3f cornerD = new Vector3f(this.cornerB.getX() + this.edgeC.getX(), this.cornerB.getY() + this.edgeC.getY(), this.cornerB.getZ() + this.edgeC.getZ());
        Vector3f[] corners = this.quad ? new Vector3f[] { this.cornerA, this.cornerB, cornerD, this.cornerC } : new Vector3f[] { this.cornerA, this.cornerB, this.cornerC };
        float best = Float.MAX_VALUE;
        for (int i = 0; i < corners.length; i++) {
            Vector3f s = corners[i];
            Vector3f e = corners[(i + 1) % corners.length];
            float ex = e.getX() - s.getX();
            float ey = e.getY() - s.getY();
            float ez = e.getZ() - s.getZ();
            float lengthSq = ex * ex + ey * ey + ez * ez;
            float t = (lengthSq > 0.0f) ? ((p.getX() - s.getX()) * ex + (p.getY() - s.getY()) * ey + (p.getZ() - s.getZ()) * ez) / lengthSq : 0.0f;
            t = Math.min(Math.max(t, 0.0f), 1.0f);
            float qx = s.getX() + t * ex;
            float qy = s.getY() + t * ey;
            float qz = s.getZ() + t * ez;
            float dSq = (qx - p.getX()) * (qx - p.getX()) + (qy - p.getY()) * (qy - p.getY()) + (qz - p.getZ()) * (qz - p.getZ());
            if (dSq < best) {
                best = dSq;
                out.set(qx, qy, qz);
            }
        }
        return best + planeDistanceSq < radiusSq;
    }
}
