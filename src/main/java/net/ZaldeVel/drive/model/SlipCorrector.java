/*
 * Adds a smoothed sideways drift to a vector when distance is within range and Y times maxAngle is
 * not negative. Each call filters the vector's yaw and pitch angles toward a target weighted by
 * distance, then adds the filtered values to X and Z, scaled by Y times maxAngle. In any other
 * case both filters are cleared and the vector is left alone.
 */
package net.ZaldeVel.drive.model;

import org.openmali.FastMath;
import org.openmali.vecmath2.Tuple3f;

public final class SlipCorrector
{
    private float maxAngle;
    private float smoothing;
    private float range;
    private float yawState;
    private float pitchState;

    public SlipCorrector(float halfRange, float smoothing, float maxDegrees)
    {
        range = halfRange * 2.0f;
        maxAngle = 3.6f * maxDegrees;
        this.smoothing = smoothing;
    }

    public final void resetDrift()
    {
        yawState = 0.0f;
        pitchState = 0.0f;
    }

    public final void applyDrift(Tuple3f vec, float distance)
    {
        if (distance > range)
        {
            resetDrift();
            return;
        }
        float side;
        if ((side = vec.getY() * maxAngle) < 0.0f)
        {
            resetDrift();
            return;
        }
        float weight = 1.0f - distance / range;
        float pitchAngle = FastMath.atan2(vec.getZ(), vec.getY());
        float yawAngle = FastMath.atan2(vec.getX(), vec.getY());
        // exp(-16a²) makes the target fade for larger angles: a = 0.25 keeps exp(-1), about 37% of
        // weight * a. A smoothing of 1 jumps straight to the target.
        yawState += smoothing * (-yawState + weight * yawAngle * Math.exp(-16.0f * yawAngle * yawAngle));
        pitchState += smoothing * (-pitchState + weight * pitchAngle * Math.exp(-16.0f * pitchAngle * pitchAngle));
        vec.addX(yawState * side);
        vec.addZ(pitchState * side);
    }
}
