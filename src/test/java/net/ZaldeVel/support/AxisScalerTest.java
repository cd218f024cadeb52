package net.ZaldeVel.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How a calibrated stick axis reads: offset by its centre, each side by its own factor. */
public class AxisScalerTest
{
    @Test
    public void eachSideOfTheCentreHasItsOwnFactor()
    {
        // centre 0.1, reaching 0.9 up (factor 1.25) and -0.4 down (factor 2)
        assertEquals(1.0f, AxisScaler.scale(0.9f, 1.25f, 2.0f, 0.1f), 1e-6f);
        assertEquals(-1.0f, AxisScaler.scale(-0.4f, 1.25f, 2.0f, 0.1f), 1e-6f);
        assertEquals(0.0f, AxisScaler.scale(0.1f, 1.25f, 2.0f, 0.1f), 1e-6f);
        assertEquals(0.5f, AxisScaler.scale(0.5f, 1.25f, 2.0f, 0.1f), 1e-6f);
    }
}
