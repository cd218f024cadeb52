/*
 * Computes the force and moment that one contact element, at a fixed body-frame position, applies
 * to a body. The constructor builds a local frame (tangent, axis, binormal) from the given axis,
 * the moment arms of unit forces along each direction, and coefficients derived from the rates.
 * applyForces turns the contact velocity into local slip and finds a lateral force and a moment
 * term as the difference between high-rate and low-rate bounds. It adds drag along tangent and
 * binormal and writes the world-frame force and the body moment. computeSlip fills per-index angle
 * offsets by bisection, and applyForces adds those offsets to its angle; because scratch vectors
 * are shared fields, one instance must not run two calls at once.
 */
package net.ZaldeVel.drive.model;

import net.ZaldeVel.physics.AbstractBody;

import net.ZaldeVel.math.DistanceUtils;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Vector3f;

public final class WheelForces
{
    private AbstractBody body;
    private Vector3f crossNormal;
    private Vector3f axis;
    private Vector3f crossTangent;
    private Vector3f tangent;
    private Vector3f crossBinormal;
    private Vector3f binormal;
    private Vector3f position;
    private Matrix3f rotation;
    private float forceScale;
    private float highRate;
    private float lowRate;
    private float stiffnessTerm;
    private float baseDamping;
    private float curvatureTerm;
    private float slope;
    private float width;
    private float radius;
    private float friction;
    private float referenceSpeed;
    private float speedExponent;
    private float lateralScale;
    private float baseDrag;
    private float speedDrag;
    private Vector3f worldDir;
    private Vector3f contactVel;
    private Vector3f slipVec;
    private Vector3f worldPos;
    private Vector3f tmpPos;
    private Vector3f tmpVel;
    private Vector3f tmpAcc;
    /**
     * locked zeroes the force scale in applyForces and slowed cuts it to 60%; reset clears both
     * flags.
     */
    private boolean locked;
    private boolean slowed;
    /**
     * Angle offsets per index, added to the incoming angle in applyForces; computeSlip writes
     * entries 0 and 1 and keeps entry 2 at 0.
     */
    private float[] angles;

    public WheelForces(AbstractBody body, float[] positionValues, float[] axisValues, float forceScale, float highRate, float lowRate, float dampingPercent, float curvature, float shape, float radius, float width, float friction, float referenceSpeed, float speedExponent, float lateralScale, float baseDrag, float speedDrag)
    {
        this.body = body;
        this.axis = new Vector3f();
        axis.setX(axisValues[0]);
        axis.setY(axisValues[1]);
        axis.setZ(axisValues[2]);
        axis.normalize();
        tangent = new Vector3f();
        // Tangent and binormal are each perpendicular to axis; they are perpendicular to each
        // other only when axis has a zero X or Z. An axis along Y takes X as its tangent.
        tangent.setZ(0.0f);
        tangent.setX(axis.getZ());
        tangent.setY(-axis.getX());
        if (axis.getX() == 0.0f && axis.getZ() == 0.0f)
            tangent.setX(1.0f);
        // Tangent Z is 0, so this X-Y sum is the full dot product, and subtracting it removes the
        // part along the unit axis. For axis (0, 1, 0) the tangent stays (1, 0, 0) and the
        // binormal becomes (0, 0, 1).
        float along = tangent.getX() * axis.getX() + tangent.getY() * axis.getY();
        tangent.setX(tangent.getX() - along * axis.getX());
        tangent.setY(tangent.getY() - along * axis.getY());
        tangent.setZ(tangent.getZ() - along * axis.getZ());
        tangent.normalize();
        binormal = new Vector3f();
        binormal.setX(0.0f);
        binormal.setY(-axis.getZ());
        binormal.setZ(axis.getY());
        binormal.normalize();
        this.width = width;
        this.radius = radius;
        this.friction = friction;
        this.referenceSpeed = referenceSpeed;
        this.speedExponent = speedExponent;
        this.lateralScale = lateralScale;
        this.baseDrag = baseDrag;
        this.speedDrag = speedDrag;
        position = new Vector3f(positionValues);
        crossNormal = new Vector3f();
        // The position is crossed with each frame direction; applyForces weights these arms by the
        // force along that direction to form the moment.
        DistanceUtils.cross(crossNormal, position, axis);
        crossTangent = new Vector3f();
        DistanceUtils.cross(crossTangent, position, tangent);
        crossBinormal = new Vector3f();
        DistanceUtils.cross(crossBinormal, position, binormal);
        // rows of the local frame: tangent, axis, binormal
        rotation = new Matrix3f();
        rotation.set(0, 0, tangent.getX());
        rotation.set(0, 1, tangent.getY());
        rotation.set(0, 2, tangent.getZ());
        rotation.set(1, 0, axis.getX());
        rotation.set(1, 1, axis.getY());
        rotation.set(1, 2, axis.getZ());
        rotation.set(2, 0, binormal.getX());
        rotation.set(2, 1, binormal.getY());
        rotation.set(2, 2, binormal.getZ());
        this.highRate = highRate;
        this.lowRate = lowRate;
        this.forceScale = forceScale;
        // Example: highRate 3, lowRate 1 and radius 1 give slope 2 and stiffnessTerm π * shape;
        // with shape 1, curvatureTerm is π / 2 * curvature.
        slope = (this.highRate - this.lowRate) / radius;
        stiffnessTerm = ((float) Math.PI * 2.0f) * slope / (slope + 2.0f) * shape;
        // A dampingPercent of 5 becomes 0.05.
        baseDamping = 0.01f * dampingPercent;
        curvatureTerm = stiffnessTerm * stiffnessTerm / ((float) Math.PI * slope) * curvature;
        worldDir = new Vector3f();
        contactVel = new Vector3f();
        slipVec = new Vector3f();
        worldPos = new Vector3f();
        tmpPos = new Vector3f();
        tmpVel = new Vector3f();
        tmpAcc = new Vector3f();
        angles = new float[3];
        reset();
    }

    public final void reset()
    {
        locked = false;
        slowed = false;
    }

    public final void lock()
    {
        locked = true;
    }

    public final void unlock()
    {
        locked = false;
    }

    public final void slow()
    {
        slowed = true;
    }

    public final void unslow()
    {
        slowed = false;
    }

    /**
     * Called with the effective angle, a fifth of the axial slip, the weighted slip square, the
     * scale, a force bound and its rate, in that order. The log of that rate means both rates must
     * be positive for a finite result.
     */
    private float integrateTerm(float speed, float tireEur, float decel, float dt, float curve, float normalForce)
    {
        float result = 0.0f;

        result += 0.3333333 * stiffnessTerm * normalForce * speed * curve * curve;
        result += 0.25 * normalForce * curve * (-2.0f * stiffnessTerm * tireEur - (2.0f * baseDamping + curvatureTerm * (speed * 2.0f * speed)) * tireEur);
        result += 0.5 * normalForce * speed  * (stiffnessTerm * decel + 4.0f * curvatureTerm * tireEur * tireEur);
        result += -0.125 / dt * (tireEur * (4.0f * stiffnessTerm * decel + 4.0f * baseDamping * decel + curvatureTerm * (4.0f * decel * speed * speed + 8.0f * tireEur * tireEur)) * Math.log(normalForce));

        return result;
    }

    /**
     * Receives the weighted slip square, the scale, a force bound and its rate. It gives 0 unless
     * the scale is positive, so a locked element yields no lateral force on this branch.
     */
    private float integrateLinear(float speed, float tireEur, float decel, float dt, float normalForce)
    {
        float result = 0.0f;
        if (decel > 0.0f)
        {
            result += 0.3333333 * stiffnessTerm * normalForce * speed * dt * dt;
            result += 0.5 * normalForce * speed * stiffnessTerm * tireEur;
        }
        return result;
    }

    /**
     * Takes the same arguments as integrateTerm; FastMath.log of the rate again needs positive
     * rates.
     */
    private float integrateDerivative(float speed, float tireEur, float decel, float dt, float curve, float normalForce)
    {
        float result = 0.0f;

        result += -0.125f * curve * curve * normalForce * normalForce * (2.0f * baseDamping + curvatureTerm * (speed * 2.0f * speed));
        result += -0.33333f * normalForce * normalForce * speed * curve * (-2.0f * curvatureTerm * tireEur + stiffnessTerm * tireEur);
        result += -0.0625f * normalForce * normalForce * (4.0f * baseDamping * decel - 8.0f * stiffnessTerm * tireEur * tireEur + curvatureTerm * (4.0f * decel * speed * speed + 8.0f * tireEur * tireEur));
        result += -(stiffnessTerm - 2.0f * curvatureTerm) * normalForce * decel * speed * tireEur / (dt * 2.0f);
        result += (stiffnessTerm - curvatureTerm) * decel * tireEur * tireEur * FastMath.log(normalForce) / (dt * 2.0f * dt);

        return result;
    }

    /**
     * Receives the effective angle, the weighted slip square, a force bound and its rate; the
     * bound enters only through the first, squared term.
     */
    private float integrateEdge(float speed, float tireEur, float curve, float normalForce)
    {
        float result = 0.0f;
        result += -0.125 * curve * curve * normalForce * normalForce * (2.0f * baseDamping + curvatureTerm * (speed * 2.0f * speed));
        result += -0.0625 * normalForce * normalForce * (4.0f * baseDamping * tireEur + curvatureTerm * (4.0f * tireEur * speed * speed));
        return result;
    }

    public final float applyForces(float angle, float timeStep, Vector3f forceOut, Vector3f momentOut, Vector3f pointVel, int index)
    {
        // When locked, scale is 0. The branch test below then fails, integrateLinear returns 0,
        // both drags are 0 and the return value is 0, so force, moment and result all come out
        // zero.
        float scale = forceScale * timeStep;
        if (slowed)
            scale *= 0.6f;
        if (locked)
            scale *= 0.0f;
        float highForce = scale * highRate;
        float lowForce = scale * lowRate;
        float angleSum;
        // Example: angle 0.1 with no offset, timeStep twice referenceSpeed and exponent 2 give 0.1
        // * 4 = 0.4.
        float effAngle = (float) ((angleSum = angle + angles[index]) * Math.pow(timeStep / referenceSpeed, speedExponent));
        // contactVel becomes worldPos minus the point velocity, both in the body frame, then is
        // expressed in the local frame.
        body.inverseRotate(contactVel, pointVel);
        contactVel.mul(-1.0f);
        body.pointVelocity(worldPos, position);
        contactVel.add(worldPos);
        DistanceUtils.transform(slipVec, rotation, contactVel);
        float slipX = slipVec.getX();
        float slipY = slipVec.getY();
        float slipZ = slipVec.getZ();
        // The axial component counts twice in this squared slip.
        float slipDist2 = slipX * slipX + slipY * 2.0f * slipY + slipZ * slipZ;
        float latForce;
        float momentTerm;
        // scale * lowRate equals lowForce. Axial slip below it selects the term and derivative
        // pair, otherwise the linear and edge pair is used. Each result is the expression at the
        // high bound minus the same expression at the low bound.
        if (scale * lowRate > Math.abs(slipY))
        {
            latForce = 0.5f * friction * width * radius * (integrateTerm(effAngle, slipY * 0.2f, slipDist2, scale, highForce, highRate) - integrateTerm(effAngle, slipY * 0.2f, slipDist2, scale, lowForce, lowRate));
            momentTerm = 0.5f * friction * width * radius * (integrateDerivative(effAngle, slipY * 0.2f, slipDist2, scale, highForce, highRate) - integrateDerivative(effAngle, slipY * 0.2f, slipDist2, scale, lowForce, lowRate));
        }
        else
        {
            latForce = 0.5f * friction * width * radius * (integrateLinear(effAngle, slipDist2, scale, highForce, highRate) - integrateLinear(effAngle, slipDist2, scale, lowForce, lowRate));
            momentTerm = 0.5f * friction * width * radius * (integrateEdge(effAngle, slipDist2, highForce, highRate) - integrateEdge(effAngle, slipDist2, lowForce, lowRate));
        }
        // Drag opposes the tangent and binormal slip and grows with the square of the effective
        // angle.
        float dragX = -slipX * scale * (baseDrag + speedDrag * effAngle * effAngle);
        float dragZ = -slipZ * scale * (baseDrag + speedDrag * effAngle * effAngle);
        // Force is built in world frame: the lateral force goes along the rotated axis, scaled by
        // lateralScale, then the two drags go along the rotated tangent and binormal.
        body.rotateVector(worldDir, axis);
        forceOut.setX(worldDir.getX() * latForce * lateralScale);
        forceOut.setY(worldDir.getY() * latForce * lateralScale);
        forceOut.setZ(worldDir.getZ() * latForce * lateralScale);
        body.rotateVector(worldDir, tangent);
        forceOut.addX(worldDir.getX() * dragX);
        forceOut.addY(worldDir.getY() * dragX);
        forceOut.addZ(worldDir.getZ() * dragX);
        body.rotateVector(worldDir, binormal);
        forceOut.addX(worldDir.getX() * dragZ);
        forceOut.addY(worldDir.getY() * dragZ);
        forceOut.addZ(worldDir.getZ() * dragZ);
        // The moment stays in body frame and sums each constructor-built arm times the force
        // magnitude along its direction.
        momentOut.setX(crossNormal.getX() * latForce + crossTangent.getX() * dragX + crossBinormal.getX() * dragZ);
        momentOut.setY(crossNormal.getY() * latForce + crossTangent.getY() * dragX + crossBinormal.getY() * dragZ);
        momentOut.setZ(crossNormal.getZ() * latForce + crossTangent.getZ() * dragX + crossBinormal.getZ() * dragZ);
        return -momentTerm * scale;
    }

    // bisection over [-limit, limit] for the angle where the moment balances the offset
    private float bisectSlip(float limit, ForceSolver solver, SlipController ctrl, float speed, float angle, float load, int index)
    {
        // The solver and controller give a slip, a load factor and an offset. The load scaled by
        // that factor goes into applyForces in its timeStep slot, and the function bisected is the
        // moment's Y plus the offset.
        float slip = solver.solveSlip(speed, angle, load, ctrl, index);
        float scaledLoad = load * ctrl.getLoadFactor(slip, index);
        float offset = solver.computeOffset(ctrl.adjustSlip(slip, index), scaledLoad, angle);
        float hi = limit;
        float lo = -limit;
        // tmpPos receives the force, tmpVel the moment, and tmpAcc serves as the point velocity;
        // only tmpVel's Y is read.
        applyForces(hi, scaledLoad, tmpPos, tmpVel, tmpAcc, index);
        float fHi = tmpVel.getY() + offset;
        applyForces(lo, scaledLoad, tmpPos, tmpVel, tmpAcc, index);
        tmpVel.getY();
        // Ten halvings shrink the bracket to 2 * limit / 1024, so limit 1 leaves about 0.002. A
        // sign change between mid and hi moves lo up to mid; otherwise hi and its value move down
        // to mid.
        for (int iter = 0; iter < 10; iter++)
        {
            float mid = 0.5f * (hi + lo);
            applyForces(mid, scaledLoad, tmpPos, tmpVel, tmpAcc, index);
            float fMid;
            if ((fMid = tmpVel.getY() + offset) * fHi < 0.0f)
            {
                lo = mid;
            }
            else
            {
                 hi = mid;
                 fHi = fMid;
            }
        }
        float result;
        return result = 0.5f * (hi + lo);
    }

    public final void computeSlip(float limit, ForceSolver solver, SlipController ctrl, float speed, float load, PhysicsBody physicsBody)
    {
        // The angle passed to every solver call comes from the body, evaluated for the negated
        // speed.
        float angle = physicsBody.computeAngle(-speed);
        // Offsets are cleared first so that the applyForces calls in each bisection add no stored
        // offset to the trial angle; entry 1 is still 0 while index 1 is solved.
        angles[0] = 0.0f;
        angles[1] = 0.0f;
        angles[2] = 0.0f;
        angles[0] = bisectSlip(limit, solver, ctrl, speed, angle, load, 0);
        angles[1] = bisectSlip(limit, solver, ctrl, speed, angle, load, 1);
        angles[2] = 0.0f;
    }
}
