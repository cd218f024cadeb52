// Stand-in for the org.openmali class FastMath, written for this project.
package org.openmali;

/**
 * Each method delegates to java.lang.Math in double precision, then casts to float.
 */
public final class FastMath {
    private FastMath() {}
    public static float sin(float a) { return (float) Math.sin(a); }
    public static float cos(float a) { return (float) Math.cos(a); }
    public static float sqrt(float a) { return (float) Math.sqrt(a); }
    public static float atan(float a) { return (float) Math.atan(a); }
    public static float atan2(float y, float x) { return (float) Math.atan2(y, x); }
    public static float asin(float a) { return (float) Math.asin(a); }
    public static float acos(float a) { return (float) Math.acos(a); }
    public static float log(float a) { return (float) Math.log(a); }
    public static float toRad(float deg) { return (float) Math.toRadians(deg); }
}
