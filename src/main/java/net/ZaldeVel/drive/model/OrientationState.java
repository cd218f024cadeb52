/*
 * Tracks a unit direction vector that starts at (0, 1, 0) and is pushed each step toward the
 * applied forces, with each axis limited. step moves the stored world-frame vector angVelA into
 * the body frame as angVelB and builds a small rotation from its X and Z. It then updates X and Z
 * from the forces, clamps them, rebuilds Y to keep unit length and writes the result back to world
 * frame. angVelB keeps the body-frame vector between calls and feeds both getters, so they show
 * the last step or reset.
 */
package net.ZaldeVel.drive.model;

import net.ZaldeVel.physics.AbstractBody;

import net.ZaldeVel.math.DistanceUtils;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Vector3f;

public final class OrientationState
{
    private AbstractBody body;
    private float inertia;
    private float coupling;
    private float mass;
    private float[] limitsX;
    private float[] limitsY;
    private Matrix3f rotA;
    private Matrix3f rotB;
    private Vector3f angVelA;
    private Vector3f angVelB;
    /**
     * cos(0) is 1 and sin(0) is 0, so getSideOffset returns angVelB's Z unchanged and getForwardX
     * returns its X unchanged.
     */
    private static float cosInit = FastMath.cos(0.0f);
    private static float sinInit = FastMath.sin(0.0f);

    public OrientationState(float mass, float gainA, float gainB, float length, float massTerm, float inertiaTerm, float gainC, float[] limitsX, float[] limitsY, AbstractBody body)
    {
        this.mass = mass;
        this.limitsX = limitsX;
        this.limitsY = limitsY;
        this.body = body;
        // Example: massTerm 2, inertiaTerm 12 and length 1 give (1 + 1) * 1 = 2.
        inertia = (0.5f * massTerm + inertiaTerm / 12.0f) * length * length;
        coupling = length * length * length / 16.0f * gainC * gainA * gainB / inertia;
        angVelA = new Vector3f();
        angVelB = new Vector3f();
        rotA = new Matrix3f();
        rotB = new Matrix3f();
        reset();
    }

    public final void reset()
    {
        angVelA.setZero();
        angVelB.setZero();
        angVelA.setY(1.0f);
        angVelB.setY(1.0f);
    }

    public final void step(float forceX, float forceZ, float dt)
    {
        body.inverseRotate(angVelB, angVelA);
        angVelB.normalize();
        float ax = angVelB.getX();
        float az = angVelB.getZ();
        rotB.set(0, 0, 1.0f);
        rotB.set(0, 1, ax);
        rotB.set(0, 2, 0.0f);
        rotB.set(1, 0, -ax);
        rotB.set(1, 1, 1.0f);
        rotB.set(1, 2, -az);
        rotB.set(2, 0, 0.0f);
        rotB.set(2, 1, az);
        rotB.set(2, 2, 1.0f);
        DistanceUtils.orthonormalize(rotB);
        body.multiplyOrientation(rotA, rotB);
        float accA = coupling * dt * forceZ - coupling * dt * az;
        float accB = coupling * dt * forceX - coupling * dt * ax;
        // With coupling 1 the factor is 0.5; a larger coupling shrinks each update.
        float damp = 1.0f / (1.0f + coupling * coupling);
        float newAz = az + mass * damp * accA;
        float newAx;
        // limitsX and limitsY need at least two entries with the lower bound first; X is clamped
        // to limitsX and Z to limitsY.
        if ((newAx = ax + mass * damp * accB) > limitsX[1])
            newAx = limitsX[1];
        if (newAx < limitsX[0])
            newAx = limitsX[0];
        if (newAz > limitsY[1])
            newAz = limitsY[1];
        if (newAz < limitsY[0])
            newAz = limitsY[0];
        angVelB.setX(newAx);
        angVelB.setZ(newAz);
        angVelB.setY(FastMath.sqrt(1.0f - newAz * newAz - newAx * newAx));
        body.rotateVector(angVelA, angVelB);
    }

    public final float getSideOffset()
    {
        return cosInit * angVelB.getZ() + sinInit * angVelB.getX();
    }

    public final float getForwardX()
    {
        return cosInit * angVelB.getX() - sinInit * angVelB.getZ();
    }
}
