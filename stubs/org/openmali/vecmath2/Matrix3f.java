// Stand-in for the org.openmali class Matrix3f, written for this project.
package org.openmali.vecmath2;

public class Matrix3f {
    private final float[] m = new float[9]; // row-major

    public Matrix3f() {}
    public Matrix3f(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        m[0] = m00; m[1] = m01; m[2] = m02; m[3] = m10; m[4] = m11; m[5] = m12; m[6] = m20; m[7] = m21; m[8] = m22;
    }

    public float get(int row, int col) { return m[row * 3 + col]; }
    public void set(int row, int col, float v) { m[row * 3 + col] = v; }
    public void set(Matrix3f o) { System.arraycopy(o.m, 0, m, 0, 9); }
    public void setIdentity() { for (int i = 0; i < 9; i++) m[i] = (i % 4 == 0) ? 1f : 0f; }
    public void add(Matrix3f o) { for (int i = 0; i < 9; i++) m[i] += o.m[i]; }
    public void mul(float s) { for (int i = 0; i < 9; i++) m[i] *= s; }
    public void mul(Matrix3f a, Matrix3f b) {
        float[] r = new float[9];
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                r[i * 3 + j] = a.m[i * 3] * b.m[j] + a.m[i * 3 + 1] * b.m[3 + j] + a.m[i * 3 + 2] * b.m[6 + j];
        System.arraycopy(r, 0, m, 0, 9);
    }
    public void interpolate(Matrix3f a, Matrix3f b, float t) {
        for (int i = 0; i < 9; i++) m[i] = a.m[i] + (b.m[i] - a.m[i]) * t;
    }

    public float m00() { return m[0]; }
    public float m01() { return m[1]; }
    public float m02() { return m[2]; }
    public float m10() { return m[3]; }
    public float m11() { return m[4]; }
    public float m12() { return m[5]; }
    public float m20() { return m[6]; }
    public float m21() { return m[7]; }
    public float m22() { return m[8]; }
    public void m00(float v) { m[0] = v; }
    public void m01(float v) { m[1] = v; }
    public void m02(float v) { m[2] = v; }
    public void m10(float v) { m[3] = v; }
    public void m11(float v) { m[4] = v; }
    public void m12(float v) { m[5] = v; }
    public void m20(float v) { m[6] = v; }
    public void m21(float v) { m[7] = v; }
    public void m22(float v) { m[8] = v; }
}
