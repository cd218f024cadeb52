package net.ZaldeVel.drive.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FaultTimerTest
{
    @Test
    public void repeatingFaultRecoversOneUpdateAfterItStarted()
    {
        Controller2 controller = new Controller2();
        FaultTimer timer = new FaultTimer(8, new Drivetrain(null, null, null, controller, null, 1.0f));
        timer.configure(true, 1.0f, 0.0f, true, 1.0f);
        timer.advance(1.0f);
        timer.advance(1.0f);
        assertTrue("controller loss after the delay", controller.isFailed());
        timer.advance(1.0f);
        assertFalse("recovered one update later", controller.isFailed());
    }
}
