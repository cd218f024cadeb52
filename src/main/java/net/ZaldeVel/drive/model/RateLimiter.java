/*
 * Moves a held value toward a target by at most step per track call and stops deadband short of
 * the target. freeze holds the value as it is. setStepFromDegrees swaps in a fixed step, which
 * stays until resetStep or reset.
 */
package net.ZaldeVel.drive.model;

public final class RateLimiter
{
    private float deadband;
    private float maxValue;
    private float value;
    private boolean frozen;
    private float step;
    private float timeStep;

    public RateLimiter(float maxRate, float deadband, float timeStep)
    {
        this.deadband = deadband;
        this.timeStep = timeStep;
        maxValue = maxRate * timeStep;
        reset();
    }

    public final void freeze()
    {
        frozen = true;
    }

    public final void setStepFromDegrees()
    {
        step = 0.17453294f * timeStep;
    }

    public final void reset()
    {
        value = 0.0f;
        frozen = false;
        step = maxValue;
    }

    public final void unfreeze()
    {
        frozen = false;
    }

    public final void resetStep()
    {
        step = maxValue;
    }

    public final float track(float target)
    {
        if (frozen)
        {
            return value;
        }
        float error;
        float absError;
        if ((absError = Math.abs(error = target - value)) < deadband)
        {
            return value;
        }
        float sign = Math.signum(error);
        float move;
        // Example with deadband 0.1, step 0.5 and value 0: target 2 moves the value by 0.5, target
        // 0.3 moves it by 0.2 to 0.2, and target 0.05 leaves it at 0.
        if ((move = absError - deadband) > step)
        {
            move = step;
        }
        value += move * sign;
        return value;
    }
}
