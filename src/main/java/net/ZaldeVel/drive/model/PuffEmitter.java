/*
 * Emits one random puff at a time. A countdown timer falls by decayRate on each update, and when
 * it drops below zero a new puff gets a duration, a direction and a speed scaled by how long dt is
 * compared with interval. The displacement getters trace a sin² bump that is zero at the start and
 * at the end of each puff's active span.
 */
package net.ZaldeVel.drive.model;

import org.openmali.FastMath;

public final class PuffEmitter
{
    private float maxSize;
    private float randomSpread;
    private float decayRate;
    private float timer;
    private float startTime;
    private float interval;
    private float intensity;
    private float velocityX;
    private float velocityY;
    private float lifeSpan = 1.0f;

    public PuffEmitter(float interval, float size, float spread, float decay)
    {
        decayRate = decay;
        this.interval = interval;
        float spreadValue = spread;
        float sizeValue = size;
        PuffEmitter emitter = this;
        emitter.maxSize = sizeValue;
        emitter.randomSpread = spreadValue;
        reset();
    }

    public final void update(float dt)
    {
        timer -= decayRate;
        if (timer < 0.0f)
        {
            float step = dt;
            PuffEmitter self = this;
            // dt equal to interval gives 1.0, while dt at or below about 0.23 of interval gives 0,
            // so short steps produce no movement.
            self.intensity = 1.3f * step / self.interval - 0.3f;
            if (self.intensity < 0.0f)
            {
                self.intensity = 0.0f;
            }
            // Math.random is in [0,1), so the timer restarts between 0.5 and 1.5 times maxSize;
            // startTime lands at a fifth of it, and the last fifth of the countdown gives zero
            // displacement.
            self.timer = (0.5f + (float) Math.random()) * self.maxSize;
            self.lifeSpan = self.timer * 0.8f;
            self.startTime = self.timer - self.lifeSpan;
            // Direction is uniform over a full turn, and speed runs from 0.2 to 1.2 times spread
            // times intensity.
            float angle = 6.2831855f * (float) Math.random();
            float speed = (0.2f + (float) Math.random()) * self.randomSpread * self.intensity;
            self.velocityX = FastMath.cos(angle) * speed;
            self.velocityY = FastMath.sin(angle) * speed;
        }
    }

    public final void reset()
    {
        velocityX = 0.0f;
        velocityY = 0.0f;
        timer = 0.0f;
    }

    public final float getDisplacementX()
    {
        if (timer >= startTime)
        {
            // Phase runs from π at the start of the puff down to 0 at startTime, so sin² rises
            // from 0 to a peak of 1 halfway through and falls back.
            float phase = 3.1415927f * (timer - startTime) / lifeSpan;
            return velocityX * FastMath.sin(phase) * FastMath.sin(phase);
        }
        return 0.0f;
    }

    public final float getDisplacementY()
    {
        if (timer >= startTime)
        {
            float phase = 3.1415927f * (timer - startTime) / lifeSpan;
            return velocityY * FastMath.sin(phase) * FastMath.sin(phase);
        }
        return 0.0f;
    }
}
