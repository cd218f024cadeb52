// Stand-in for the org.openmali class Vector3f, written for this project.
package org.openmali.vecmath2;

public class Vector3f extends Tuple3f {
    public Vector3f() {}
    public Vector3f(float x, float y, float z) { super(x, y, z); }
    public Vector3f(float[] v) { super(v[0], v[1], v[2]); }

    @Override
    public void add(Tuple3f t) { super.add(t); }
    public void add(Tuple3f a, Tuple3f b) { set(a.x + b.x, a.y + b.y, a.z + b.z); }
    public void sub(Tuple3f t) { x -= t.x; y -= t.y; z -= t.z; }
    public void cross(Tuple3f a, Tuple3f b) {
        set(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }
    public float dot(Tuple3f t) { return x * t.x + y * t.y + z * t.z; }
    public float length() { return (float) Math.sqrt(x * x + y * y + z * z); }
    public void normalize() { float l = length(); x /= l; y /= l; z /= l; }
    public void negate() { x = -x; y = -y; z = -z; }
    public void mul(float s) { x *= s; y *= s; z *= s; }
    public void div(float s) { x /= s; y /= s; z /= s; }
    public void setZero() { set(0f, 0f, 0f); }
}
