package net.ZaldeVel.drive.model;

import org.openmali.vecmath2.Tuple3f;

/**
 * WheelForces.computeSlip calls computeAngle with the negated speed.
 */
public interface PhysicsBody {
    void reset();

    void setTarget(Tuple3f value);

    float computeAngle(float value);

    void setParams(float speed, float angle, float trim, float gain);

    void activate();

    int getMode();

    float getPressure();
}
