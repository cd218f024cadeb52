// Stand-in for the org.openmali class Tuple3f, written for this project.
package org.openmali.vecmath2;

import java.util.ArrayDeque;

public class Tuple3f {
    private static final ArrayDeque<Tuple3f> POOL = new ArrayDeque<>();
    protected float x, y, z;

    public Tuple3f() {}
    Tuple3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public static synchronized Tuple3f fromPool() { Tuple3f t = POOL.poll(); return t != null ? t : new Tuple3f(); }
    public static synchronized void toPool(Tuple3f t) { POOL.push(t); }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
    public void setX(float v) { x = v; }
    public void setY(float v) { y = v; }
    public void setZ(float v) { z = v; }
    public void addX(float v) { x += v; }
    public void addY(float v) { y += v; }
    public void addZ(float v) { z += v; }
    public void subX(float v) { x -= v; }
    public void subY(float v) { y -= v; }
    public void subZ(float v) { z -= v; }

    public float getValue(int i) { return i == 0 ? x : i == 1 ? y : z; }
    public void setValue(int i, float v) { if (i == 0) x = v; else if (i == 1) y = v; else z = v; }
    public void addValue(int i, float v) { setValue(i, getValue(i) + v); }
    public void mulValue(int i, float v) { setValue(i, getValue(i) * v); }

    public void set(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    public void set(Tuple3f t) { x = t.x; y = t.y; z = t.z; }
    public void add(Tuple3f t) { x += t.x; y += t.y; z += t.z; }
}
