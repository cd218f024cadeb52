package net.ZaldeVel.support;

public final class AxisScaler {

    /**
     * Subtracts center and then scales by sign. For example, 0.6 with center 0.1 and
     * scalePositive 2 gives 1.0.
     */
    public static float scale(float value, float scalePositive, float scaleNegative, float center) {

        float raw = value-center;
        if (raw>0.0f) {
            return raw*scalePositive;
        }
        return raw*scaleNegative;
    }
}
