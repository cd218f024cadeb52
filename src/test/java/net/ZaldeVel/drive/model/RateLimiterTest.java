package net.ZaldeVel.drive.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RateLimiterTest
{
    @Test
    public void tracksTargetByExcessOverDeadbandCappedAtRate()
    {
        RateLimiter limiter = new RateLimiter(50f, 0.1f, 0.01f);
        assertEquals(0.0f, limiter.track(0.05f), 1e-6f);
        assertEquals(0.5f, limiter.track(1f), 1e-6f);
        assertEquals(0.9f, limiter.track(1f), 1e-6f);
        limiter.freeze();
        assertEquals(0.9f, limiter.track(-1f), 1e-6f);
        limiter.unfreeze();
        limiter.setStepFromDegrees();
        assertEquals(0.9f - 0.17453294f * 0.01f, limiter.track(-1f), 1e-6f);
    }
}
