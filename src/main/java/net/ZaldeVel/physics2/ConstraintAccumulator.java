package net.ZaldeVel.physics2;

import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Contact sums of one shape for one solver pass: the summed linear and angular impulses, the
 * summed jacobian blocks of all contacts, their count and the depth range.
 */
public final class ConstraintAccumulator {
    private static final Matrix3f ZERO = new Matrix3f();

    // number of contacts recorded since the last clear
    public int count;
    // set when at least one contact was recorded since the last clear
    public boolean dirty;
    public Vector3f linear;
    public Vector3f angular;
    public Matrix3f jacobianA;
    public Matrix3f jacobianB;
    public Matrix3f jacobianC;
    public Matrix3f jacobianD;
    public Matrix3f jacobianE;
    public Matrix3f jacobianF;
    // transposed sums of the C and D blocks
    public Matrix3f sumC;
    public Matrix3f sumD;
    // smallest surface depth among the contacted surfaces
    public float minDepth;
    // largest penetration recorded
    public float maxDepth;

    public ConstraintAccumulator() {
        linear = new Vector3f();
        angular = new Vector3f();
        jacobianA = new Matrix3f();
        jacobianB = new Matrix3f();
        jacobianC = new Matrix3f();
        jacobianD = new Matrix3f();
        jacobianE = new Matrix3f();
        jacobianF = new Matrix3f();
        sumC = new Matrix3f();
        sumD = new Matrix3f();
        clear();
    }

    /**
     * Empties the accumulator for the next pass.
     */
    public void clear() {
        count = 0;
        dirty = false;
        linear.setZero();
        angular.setZero();
        jacobianA.set(ZERO);
        jacobianB.set(ZERO);
        jacobianC.set(ZERO);
        jacobianD.set(ZERO);
        jacobianE.set(ZERO);
        jacobianF.set(ZERO);
        sumC.set(ZERO);
        sumD.set(ZERO);
        minDepth = Float.MAX_VALUE;
        maxDepth = 0.0f;
    }
}
