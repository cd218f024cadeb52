/*
 * Injects one kind of drivetrain fault, chosen by its index, after a randomized delay, and can
 * later undo it. Drivetrain.step feeds time into advance. Once the accumulated time exceeds the
 * deadline, a pending timer applies its fault through the drivetrain's package fields and logs a
 * line. A non-pending timer instead reverses the fault and schedules again. configure decides, by
 * one random draw against the chance, whether the timer fires at all.
 */
package net.ZaldeVel.drive.model;

import net.ZaldeVel.drive.sampling.RandomFloats;
import net.ZaldeVel.nifty.ConsoleLog;

public final class FaultTimer {

    /**
     * True while the next trigger applies a fault; false while it reverses one.
     */
    private boolean pending;
    private boolean active;
    private boolean repeating;
    private float elapsed;
    private float nextFault;
    private float baseInterval;
    private float jitter;
    private int faultIndex;
    /**
     * The drivetrain whose part fields the fault cases modify.
     */
    private Drivetrain machine;

    public FaultTimer(int faultIndex, Drivetrain drivetrain) {
        this.faultIndex = faultIndex;
        machine = drivetrain;
        pending = true;
    }

    private void scheduleNext() {
        if (active) {
            float f = RandomFloats.next();
            // A draw of 0 gives baseInterval minus jitter, and a draw of 1 gives baseInterval plus
            // jitter. With base 60, jitter 10 and a draw of 0.25, the delay is 60 + 2*(-0.25)*10 =
            // 55.
            nextFault = baseInterval + 2.0f * (f - 0.5f) * jitter;
        } else {
            // Inactive timers get a deadline that elapsed cannot pass.
            nextFault = Float.MAX_VALUE;
        }
        elapsed = 0.0f;
    }

    public final void reset() {
        // Only the timer's own state changes here; parts already faulted are left as they are, and
        // the active decision is kept.
        pending = true;
        scheduleNext();
    }

    public final void configure(boolean active, float baseInterval, float jitter, boolean repeating, float chance) {
        this.baseInterval = baseInterval;
        this.jitter = jitter;
        this.repeating = repeating;
        // Activation is drawn once per configure. With chance 0.3, a draw below 0.3 activates the
        // timer; otherwise it stays idle until configured again.
        this.active = active && RandomFloats.next() < chance;
        scheduleNext();
    }

    public final void advance(float dt) {
        if (!active) {
            return;
        }
        elapsed += dt;
        // The test is strictly greater-than, so a zero deadline fires on the next advance with any
        // positive dt.
        if (!(elapsed > nextFault)) {
            return;
        }
        Drivetrain m = machine;
        int idx = faultIndex;

        if (pending) {
            // Case numbers match the index i under which Drivetrain reads each timer's
            // MachineState settings.
            switch (idx) {
                case 0: { // servo loss
                    // Truncating 3 times the draw picks a servo: a draw of 0.5 gives index 1. The
                    // index is stored on the servo bank so that recovery targets the same servo.
                    int index = (int) (3.0f * RandomFloats.next());
                    m.servoBank.brokenIndex = index;
                    m.servoBank.servos[m.servoBank.brokenIndex].start();
                    ConsoleLog.getInstance().addLine("Servo " + index + " broken");
                    break;
                }
                case 1: { // servo friction
                    int index = (int) (3.0f * RandomFloats.next());
                    m.servoBank.frictionIndex = index;
                    m.servoBank.servos[m.servoBank.frictionIndex].stop();
                    ConsoleLog.getInstance().addLine("Servo " + index + " friction");
                    break;
                }
                case 2: { // tail loss
                    // Tail and belt parts may be null; a null part skips both the fault and its
                    // log line.
                    if (m.tailServo != null) {
                        m.tailServo.freeze();
                        ConsoleLog.getInstance().addLine("Tail Servo broken");
                    }
                    break;
                }
                case 3: { // tail friction
                    if (m.tailServo != null) {
                        m.tailServo.setStepFromDegrees();
                        ConsoleLog.getInstance().addLine("Tail Servo friction");
                    }
                    break;
                }
                case 4: { // belt looseness
                    if (m.belt != null) {
                        m.belt.slow();
                        ConsoleLog.getInstance().addLine("Belt wearaout");
                    }
                    break;
                }
                case 5: { // belt sudden break
                    if (m.belt != null) {
                        m.belt.lock();
                        ConsoleLog.getInstance().addLine("Belt break");
                    }
                    break;
                }
                case 6: { // main gear wear
                    m.powerUnit.pause();
                    ConsoleLog.getInstance().addLine("Main gear wearout");
                    break;
                }
                case 7: { // engine sudden break
                    m.powerUnit.start();
                    ConsoleLog.getInstance().addLine("Engine broken");
                    break;
                }
                case 8: { // controller loss
                    m.controller.fail();
                    ConsoleLog.getInstance().addLine("Controller fault");
                    break;
                }
                case 9: { // controller fault with fail safe
                    m.controller.fail();
                    m.powerUnit.start();
                    ConsoleLog.getInstance().addLine("Controller fault (fail safe)");
                    break;
                }
            }
            // Non-pending with a zero deadline means the recovery branch runs on the very next
            // advance.
            if (repeating) {
                // the fault lasts for one more update interval, then recovers
                nextFault = 0.0f;
                pending = false;
                elapsed = 0.0f;
            } else {
                // A permanent fault keeps pending true on an unreachable deadline, so it neither
                // recovers nor fires again until reset or configure.
                nextFault = Float.MAX_VALUE;
            }
        } else {
            // Each recovery case calls the inverse of its fault case, using the indices that were
            // stored when the fault was applied.
            switch (idx) {
                case 0: {
                    m.servoBank.servos[m.servoBank.brokenIndex].resume();
                    break;
                }
                case 1: {
                    m.servoBank.servos[m.servoBank.frictionIndex].reset();
                    break;
                }
                case 2: {
                    if (m.tailServo != null) {
                        m.tailServo.unfreeze();
                    }
                    break;
                }
                case 3: {
                    if (m.tailServo != null) {
                        m.tailServo.resetStep();
                    }
                    break;
                }
                case 4: {
                    if (m.belt != null) {
                        m.belt.unslow();
                    }
                    break;
                }
                case 5: {
                    if (m.belt != null) {
                        m.belt.unlock();
                    }
                    break;
                }
                case 6: {
                    m.powerUnit.resume();
                    break;
                }
                case 7: {
                    m.powerUnit.stop();
                    break;
                }
                case 8: {
                    m.controller.clear();
                    break;
                }
                case 9: {
                    m.controller.clear();
                    m.powerUnit.stop();
                    break;
                }
            }
            // After recovery the timer re-arms with a fresh random delay, so repeating faults
            // cycle.
            pending = true;
            scheduleNext();
        }
    }
}
