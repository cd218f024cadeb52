/*
 * Computes a clamped correction force from the gap between target and input, plus a leaky
 * accumulated state that persists between calls. In each cycle computeForce must run before
 * integrate or update, because it records the input and whether the force hit a limit. integrate
 * then decays the state and adds the new error only when the force was not clamped.
 */
package net.ZaldeVel.drive.model;

public final class SpringDamper
{
    private float[] stiffness;
    private float[] damping;
    private float state;
    private float decayRate;
    private float threshold;
    private static float minDivisor = 0.1f;
    private float[] limits;
    private boolean saturated;
    private float output;
    private float lastInput;

    public SpringDamper(float[] stiffness, float[] damping, float threshold, float[] limits, float decayRate)
    {
        this.stiffness = stiffness;
        this.damping = damping;
        this.decayRate = decayRate;
        this.threshold = threshold;
        this.limits = limits;
        reset();
    }

    public SpringDamper(float stiffnessValue, float dampingValue, float threshold, float[] limits, float decayRate)
    {
        this.stiffness = new float[1];
        this.damping = new float[1];
        stiffness[0] = stiffnessValue;
        damping[0] = dampingValue;
        this.decayRate = decayRate;
        this.threshold = threshold;
        this.limits = limits;
        reset();
    }

    /**
     * Copies exactly three entries, so both held arrays and both arguments need at least three;
     * the single-value constructor makes one-entry arrays.
     */
    public final void setCoefficients(float[] newStiffness, float[] newDamping)
    {
        for (int i = 0; i < 3; i++)
        {
            stiffness[i] = newStiffness[i];
            damping[i] = newDamping[i];
        }
    }

    public final void reset()
    {
        state = 0.0f;
        lastInput = 0.0f;
        saturated = false;
        output = 0.0f;
    }

    public final float computeForce(float input, float target, int index)
    {
        lastInput = input;
        // Dividing by minDivisor multiplies damping by 10. Example: decayRate 0.5, stiffness 2,
        // target 1, input 0.6, damping 0.1 and state 0.2 give 0.5 * (0.8 + 0.2) = 0.5. With
        // limits[1] = 0.4, output is 1.25, so the force clamps to 0.4.
        float force = decayRate * (stiffness[index] * (target - lastInput) + damping[index] / minDivisor * state);
        saturated = false;
        if (force > 0.0f)
        {
            output = force / limits[1];
            if (output >= 1.0f)
            {
                force = limits[1];
                saturated = true;
                output = 1.0f;
            }
        }
        else
        {
            // Negative forces are measured against limits[0], so the ratio reaches 1 only when
            // limits[0] has the same sign as the force.
            output = force / limits[0];
            if (output >= 1.0f)
            {
                force = limits[0];
                saturated = true;
                output = 1.0f;
            }
        }
        return force;
    }

    public final void update(float target)
    {
        integrate(target, 0);
    }

    public final void integrate(float target, int index)
    {
        if (damping[index] > 0.0f)
        {
        	// State keeps the fraction 1 - decayRate * threshold / 100 per call; for example, 0.5
        	// and 10 keep 95%.
        	state *= 1.0f - decayRate * threshold / 100.0f;
            if (!saturated)
                state += decayRate * (target - lastInput);
        }
        else
        {
            state = 0.0f;
        }
    }

    public final float getOutput()
    {
        return output;
    }

    public final float getState()
    {
        return state;
    }

    public final void setState(float state)
    {
        this.state = state;
    }
}
