// Stand-in for the org.openmali class Point3f, written for this project.
package org.openmali.vecmath2;

import java.util.ArrayDeque;

public class Point3f extends Tuple3f {
    private static final ArrayDeque<Point3f> POOL = new ArrayDeque<>();

    public Point3f() {}
    public Point3f(float x, float y, float z) { super(x, y, z); }
    public Point3f(float[] v) { super(v[0], v[1], v[2]); }
    public Point3f(Point3f p) { super(p.x, p.y, p.z); }

    public static synchronized Point3f fromPool() { Point3f p = POOL.poll(); return p != null ? p : new Point3f(); }
    public static synchronized void toPool(Point3f p) { POOL.push(p); }

    public void scale(float s) { x *= s; y *= s; z *= s; }
    public void get(float[] v) { v[0] = x; v[1] = y; v[2] = z; }
    public void add(Vector3f v) { super.add(v); }
}
