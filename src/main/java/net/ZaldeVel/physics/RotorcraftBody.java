package net.ZaldeVel.physics;

import java.util.List;
import java.util.Vector;

import net.ZaldeVel.chat.LatestStatus;
import net.ZaldeVel.color.ColorChannels;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.drive.model.BeltForces;
import net.ZaldeVel.drive.model.BeltSegment;
import net.ZaldeVel.drive.model.Controller2;
import net.ZaldeVel.drive.model.Drivetrain;
import net.ZaldeVel.drive.model.Enableable;
import net.ZaldeVel.drive.model.FloatTriple;
import net.ZaldeVel.drive.model.Lifecycle;
import net.ZaldeVel.drive.model.RateLimiter;
import net.ZaldeVel.drive.model.Sensed;
import net.ZaldeVel.drive.model.ServoBank;
import net.ZaldeVel.drive.model.SimpleServoMotor;
import net.ZaldeVel.drive.model.SmokeSettings;
import net.ZaldeVel.drive.model.Stabilizer;
import net.ZaldeVel.math.CollisionUtils;
import net.ZaldeVel.math.DistanceUtils;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.physics2.BoxShape;
import net.ZaldeVel.physics2.CollisionTriangle;
import net.ZaldeVel.physics2.ConstraintAccumulator;
import net.ZaldeVel.physics2.ContactSolver;
import net.ZaldeVel.physics2.StaticMesh;
import net.ZaldeVel.physics2.TrackedObject;
import net.ZaldeVel.playback.TrackData;
import net.ZaldeVel.sampling.SmokeSource;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.settings.XmlReader;
import net.ZaldeVel.sound.Emitter;
import net.ZaldeVel.support.ControlState;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * The flight model of one helicopter (or placed object): a rigid body lifted by its main rotor.
 * The four stick channels come in through a ColorChannels object (alpha = collective, red = pitch,
 * blue = roll, green = yaw, each -1..1). Collective sets the blade pitch, whose thrust grows with
 * the square of the rotor speed; cyclic and tail give torques that the rotor damps; the engine
 * spools the rotor towards its governed speed. Gravity, aerodynamic drag (Face pads or a plain
 * drag coefficient) and the ground contact collected by ContactSolver act on it; a hard impact or
 * a roll-over on the ground crashes it. All parameters are read from the description file.
 */
public class RotorcraftBody extends AbstractBody
    implements BoxShape, TrackedObject, StaticMesh, Emitter, FloatTriple, SmokeSource, Sensed, Enableable
{
    private static final float GRAVITY = 9.81f;

    // parameters (assigned in attachSource, which runs before field initializers)
    private float rotorRpm;
    private float rotorRadius;
    private float thrustPerDegree;
    private float collectiveMin;
    private float collectiveMax;
    private float inflowDamping;
    private float cyclicTorque;
    private float rotorDamping;
    private float tailTorque;
    private float yawDamping;
    private float spoolTime;
    private float runDownTime;
    private float dragCoefficient;
    private float airPressure;
    private float stiffness;
    private float damping;
    private float friction;
    private float crashSpeed;
    private float crashTilt;
    private float landingSpeed;
    private BeltForces drag;
    private RateLimiter tailServo;
    private SmokeSettings smoke;
    private ColorChannels controls;
    private ColorChannels input;
    private ControlState frozen;
    // the failures of the training's failure popup (MachineState): the drivetrain's fault timers
    // break these parts
    private ServoBank servos;
    private Controller2 gyro;
    private Drivetrain drivetrain;
    private boolean engineBroken;
    private boolean gearWorn;
    // the flybarless stabiliser the helicopter builds when its description names one, or null
    private Stabilizer stabilizer;

    // state
    private float[] extents;
    private float rotorSpeed;      // fraction of the governed rotor speed
    private float throttle;
    private float gyroGain;        // the gyro's gain (curve window): its share of the yaw damping and of the tail hold
    private boolean engineOn;
    private RemoteStatusFeed feed;
    private boolean crashed;
    private boolean inContact;
    private boolean enabled;
    private boolean paused;
    private float bladePitch;      // degrees
    private float thrust;          // N
    private float tailValue;       // tail servo position, -1..1
    private TrackData handler;
    private float heading;         // start heading of the nose about Y, radians, 0 north (-Z)
    private Vector3f landingPosition;
    private Vector3f wind;

    private Vector3f force;
    private Vector3f torque;
    private Vector3f tmp;
    private Vector3f tmp2;
    private Vector3f worldOmega;
    private Vector3f corner;
    private Vector3f cornerWorld;
    private Vector3f cornerVelocity;

    public RotorcraftBody(final String filename, final Helicopter2 owner, final boolean fixed) {
        // a fixed body keeps the height it is put at, so it is grounded as well
        super(filename, readTimeStep(filename), owner, fixed, fixed, false, false);
        force = new Vector3f();
        torque = new Vector3f();
        tmp = new Vector3f();
        tmp2 = new Vector3f();
        worldOmega = new Vector3f();
        corner = new Vector3f();
        cornerWorld = new Vector3f();
        cornerVelocity = new Vector3f();
        landingPosition = new Vector3f();
        wind = new Vector3f();
        enabled = true;
        engineOn = !fixed;
        throttle = 1.0f;
        gyroGain = 1.0f;
        extents = CollisionUtils.a(chassis.a());
        float scale = owner.getScale();
        for (int i = 0; i < extents.length; i++) extents[i] *= scale;
        radius *= scale;
    }

    private static int readTimeStep(final String filename) {
        if (filename == null) return 5;
        return new XmlReader(filename).getInt("TimeStepMillis", false, 5);
    }

    @Override
    protected void attachSource(final XmlReader source) {
        XmlReader r = source;
        mass = get(r, "Mass", 3.0f);
        float[] in = r != null ? r.getFloatArray("Inertia", ",", false) : null;
        if (in == null || in.length < 3) in = new float[] {0.08f * mass, 0.1f * mass, 0.08f * mass};
        inertia = new Matrix3f(in[0], 0, 0, 0, in[1], 0, 0, 0, in[2]);
        inverseInertia = new Matrix3f(1.0f / in[0], 0, 0, 0, 1.0f / in[1], 0, 0, 0, 1.0f / in[2]);
        float[] rpm = r != null ? r.getFloatArray("RotorRevPerMin", ",", false) : null;
        rotorRpm = rpm != null && rpm.length > 0 ? rpm[0] : get(r, "RotorRevPerMin100", 1500.0f);
        rotorRadius = get(r, "RotorRadius", 0.65f);
        collectiveMin = get(r, "CollectiveMin", -12.0f);
        collectiveMax = get(r, "CollectiveMax", 12.0f);
        // default: full positive pitch lifts 2.5 times the weight
        thrustPerDegree = get(r, "ThrustPerDegree", 2.5f * mass * GRAVITY / collectiveMax);
        inflowDamping = get(r, "InflowDamping", 1.0f * mass);
        cyclicTorque = get(r, "CyclicTorque", 1.5f * mass);
        rotorDamping = get(r, "RotorDamping", 0.5f * mass);
        tailTorque = get(r, "TailTorque", 0.8f * mass);
        yawDamping = get(r, "YawDamping", 0.25f * mass);
        spoolTime = get(r, "SpoolTime", 1.5f);
        runDownTime = get(r, "RunDownTime", 6.0f);
        dragCoefficient = get(r, "DragCoefficient", 0.1f * mass);
        airPressure = get(r, "AirPressure", 0.6f);
        stiffness = get(r, "ContactStiffness", 300.0f * mass);
        damping = get(r, "ContactDamping", 8.0f * mass);
        friction = get(r, "ContactFriction", 5.0f * mass);
        crashSpeed = get(r, "CrashSpeed", 4.0f);
        crashTilt = get(r, "CrashTiltDegrees", 75.0f);
        landingSpeed = get(r, "LandingSpeed", 0.3f);
        tailServo = new RateLimiter(get(r, "TailServoRate", 8.0f), 0.0f, timeStep);
        // the collective, pitch and roll servos; only their fault flags are used
        servos = new ServoBank(new SimpleServoMotor[] {
            new SimpleServoMotor(new float[] {0.0f, 1.0f}, 0.0f, 1.0f, 1.0f, 0.0f, timeStep),
            new SimpleServoMotor(new float[] {0.0f, 1.0f}, 0.0f, 1.0f, 1.0f, 0.0f, timeStep),
            new SimpleServoMotor(new float[] {0.0f, 1.0f}, 0.0f, 1.0f, 1.0f, 0.0f, timeStep)});
        gyro = new Controller2();
        // the power unit: start breaks the engine and stop repairs it, pause wears the main gear
        drivetrain = new Drivetrain(servos, tailServo, new Lifecycle() {
            public void start() { engineBroken = true; }
            public void stop() { engineBroken = false; }
            public void pause() { gearWorn = true; }
            public void resume() { gearWorn = false; }
        }, gyro, null, timeStep);
        BeltSegment[] faces = r != null ? r.getFaces() : new BeltSegment[0];
        drag = faces.length > 0 ? new BeltForces(this, airPressure, faces, 1.0f) : null;
        smoke = new SmokeSettings();
        if (r != null) smoke.load(r);
        input = new ControlState();
        frozen = new ControlState();
        controls = input;
    }

    private static float get(final XmlReader r, final String tag, final float defaultValue) {
        return r != null ? r.getFloat(tag, false, defaultValue) : defaultValue;
    }

    /**
     * One step of timeStep: rotor speed, stick forces, gravity, drag and ground contact, then the
     * explicit Euler integration of AbstractBody.
     */
    @Override
    public void advance(final long dt) {
        // a remote helicopter follows the statuses its player sends
        if (feed != null) {
            feed.apply(this);
            return;
        }
        if (isFixed() || paused || !enabled) return;
        drivetrain.step();
        // rotor speed follows the governor while the engine runs and runs down when it does not;
        // a worn main gear loses a fifth of it
        float target = engineOn && !crashed && !engineBroken ? (gearWorn ? 0.8f : 1.0f) * throttle : 0.0f;
        float tau = target > rotorSpeed ? spoolTime : runDownTime;
        rotorSpeed += (target - rotorSpeed) * timeStep / tau;
        float r2 = rotorSpeed * rotorSpeed;

        float collective = servo(0, controls.getAlpha());
        bladePitch = collectiveMin + (collective + 1.0f) * 0.5f * (collectiveMax - collectiveMin);
        // local velocity (centerOfMass holds the body-frame velocity)
        thrust = thrustPerDegree * bladePitch * r2 - inflowDamping * centerOfMass.getY() * rotorSpeed;
        if (crashed) thrust = 0.0f;

        // forces in world axes: thrust along local Y, gravity, drag
        tmp.set(0.0f, thrust, 0.0f);
        rotateVector(force, tmp);
        force.addY(-mass * GRAVITY);
        float nick = controls.getRed();
        float yaw = controls.getGreen();
        float roll = controls.getBlue();
        // a stabiliser holds the turn rates the sticks ask for; a failed gyro leaves them to the servos
        if (stabilizer != null && !gyro.isFailed()) {
            nick = stabilizer.hold(Stabilizer.NICK, nick, -angularVelocity.getZ());
            yaw = gyroGain * stabilizer.hold(Stabilizer.TAIL, yaw, -angularVelocity.getY());
            roll = stabilizer.hold(Stabilizer.ROLL, roll, angularVelocity.getX());
        }
        tailValue = tailServo.track(clamp(yaw));
        // body axes: X the nose, Y up, Z the right side; nick tips the nose down, roll the right side
        torque.set(cyclicTorque * servo(2, roll) * r2,
                   -tailTorque * tailValue * r2,
                   -cyclicTorque * servo(1, nick) * r2);
        if (crashed) torque.setZero();
        // rotor damping of the body rates (local)
        torque.addX(-rotorDamping * rotorSpeed * angularVelocity.getX());
        // a failed gyro no longer damps the yaw
        torque.addY(gyro.isFailed() ? 0.0f : -gyroGain * yawDamping * angularVelocity.getY());
        torque.addZ(-rotorDamping * rotorSpeed * angularVelocity.getZ());
        if (drag != null) {
            drag.accumulate(tmp, tmp2, wind, false);
            rotateVector(worldOmega, tmp);
            force.add(worldOmega);
            torque.add(tmp2);
        } else {
            force.addX(-dragCoefficient * (velocity.getX() - wind.getX()));
            force.addY(-dragCoefficient * (velocity.getY() - wind.getY()));
            force.addZ(-dragCoefficient * (velocity.getZ() - wind.getZ()));
        }

        float impactSpeed = -velocity.getY();
        boolean wasInContact = inContact;
        addContactForces();
        if (inContact && !crashed) {
            getAxisY(tmp);
            if ((!wasInContact && impactSpeed > crashSpeed) || tmp.getY() < FastMath.cos(crashTilt * (float) Math.PI / 180.0f)) {
                crash();
            }
        }
        applyImpulse(force, torque);
        integrate();
        if (inContact && velocity.length() < landingSpeed) {
            landingPosition.set(position);
        }
    }

    /**
     * Adds the contact force and torque ContactSolver collected for this body; when it collected
     * none (or the body is not registered there), the ground height stands in as a plain
     * spring-damper floor under the hull's bottom corners.
     */
    private void addContactForces() {
        ConstraintAccumulator entry = ContactSolver.getInstance().getBoxEntry(this);
        if (entry != null && entry.count > 0) {
            inContact = true;
            // world angular velocity
            rotateVector(worldOmega, angularVelocity);
            force.add(entry.linear);
            // The damping and friction terms, summed over many sunken hull points, would turn the
            // motion round within one explicit step and throw the body up. Scaled by
            // 1 / (1 + timeStep * rate), rate the fastest decay they give, they make an implicit
            // step of that decay: they slow the motion to rest and never reverse it.
            float rate = 0.0f;
            for (int i = 0; i < 3; i++) {
                rate = Math.max(rate, -(entry.jacobianA.get(i, i) + entry.jacobianB.get(i, i)) / mass);
                rate = Math.max(rate, -(entry.jacobianE.get(i, i) + entry.jacobianF.get(i, i)) / inertia.get(i, i));
            }
            float scale = 1.0f / (1.0f + timeStep * rate);
            tmp.setZero();
            mulAdd(tmp, entry.jacobianE, worldOmega);
            mulAdd(tmp, entry.jacobianF, worldOmega);
            tmp.mul(scale);
            tmp.add(entry.angular);
            tmp2.setZero();
            mulAdd(tmp2, entry.jacobianA, velocity);
            mulAdd(tmp2, entry.jacobianB, velocity);
            mulAdd(tmp2, entry.jacobianC, worldOmega);
            mulAdd(tmp2, entry.jacobianD, worldOmega);
            tmp2.mul(scale);
            force.add(tmp2);
            inverseRotate(tmp2, tmp);
            torque.add(tmp2);
            return;
        }
        // the four bottom corners of the hull box, each a spring-damper with viscous friction
        inContact = false;
        for (int i = 0; i < 4; i++) {
            corner.set(extents[i & 1], getHeight(), extents[4 + (i >> 1)]);
            transformVelocity(cornerWorld, corner);
            float depth = HeightMath.a(cornerWorld.getX(), cornerWorld.getZ()) - cornerWorld.getY();
            if (depth <= 0.0f) continue;
            inContact = true;
            transformPoint(cornerVelocity, corner);
            tmp.set(-friction * cornerVelocity.getX(), stiffness * depth - damping * cornerVelocity.getY(), -friction * cornerVelocity.getZ());
            force.add(tmp);
            cornerWorld.sub(position);
            tmp2.cross(cornerWorld, tmp);
            inverseRotate(cornerWorld, tmp2);
            torque.add(cornerWorld);
        }
    }

    private static void mulAdd(final Vector3f result, final Matrix3f m, final Vector3f v) {
        for (int i = 0; i < 3; i++) {
            result.addValue(i, m.get(i, 0) * v.getX() + m.get(i, 1) * v.getY() + m.get(i, 2) * v.getZ());
        }
    }

    /** A stick channel through its servo: a broken servo gives nothing, a sticking one 3/4. */
    private float servo(final int index, final float v) {
        if (servos.brokenIndex == index) return 0.0f;
        return (servos.frictionIndex == index ? 0.75f : 1.0f) * clamp(v);
    }

    private static float clamp(final float v) {
        return v < -1.0f ? -1.0f : (v > 1.0f ? 1.0f : v);
    }

    private void crash() {
        crashed = true;
        engineOn = false;
        flagged = true;
    }

    /**
     * Back to the start, where the engine runs if the global settings say so (Start with running
     * engine); else the engine key (Simulator.startEngines) starts it.
     */
    @Override
    public void reset() {
        reset(Settings.getInstance().isStartWithRunningEngine());
    }

    /** Back to the start, with the engine running (a training's working helicopter) or not. */
    public void reset(final boolean running) {
        crashed = false;
        flagged = false;
        inContact = false;
        engineOn = running && !isFixed();
        rotorSpeed = engineOn ? throttle : 0.0f;
        tailServo.reset();
        servos.reset();
        gyro.clear();
        engineBroken = false;
        gearWorn = false;
        drivetrain.reset();
        controls.reset();
        super.reset();
        // the start heading replaces the identity orientation reset leaves; the nose (local X)
        // points east at rotation 0, north at a quarter turn
        DistanceUtils.a(orientation, heading + 1.5707964f);
        updateSkewMatrices();
        updateCenter();
        landingPosition.set(position);
    }

    @Override
    protected void applyState(final boolean showEffects, final int hideFlagIndex, final int hideFlagValue) {
        // the frame's readouts follow the last step; a hidden flag freezes the tail servo (flag 0,
        // every frame's call, leaves it to the tail faults)
        if (hideFlagIndex == 0) return;
        if (hideFlagValue != 0) tailServo.freeze();
        else tailServo.unfreeze();
    }

    @Override
    protected void onTick() {
        copyClip();
    }

    @Override
    protected boolean tryStep(final long direction, final long steps) {
        state.update(steps);
        copyClip();
        return state.isActive();
    }

    private void copyClip() {
        position.set(state.getPosition());
        orientation.set(state.getRotation());
        velocity.set(state.getVelocity());
        updateSkewMatrices();
        updateCenter();
    }

    public long getStepNanos() {
        return (long) (timeStep * 1.0E9f);
    }

    public boolean isReplaying() {
        return state != null;
    }

    /** @return the distance from the origin down to the lowest hull point (negative) */
    @Override
    public float getHeight() {
        return Math.min(extents[2], extents[3]);
    }

    @Override
    public void setColor(final ColorChannels layers) {
        input = layers;
        if (controls != frozen) controls = layers;
    }

    @Override
    public ColorChannels getColor() {
        return input;
    }

    /**
     * While the controls are disabled the body holds the stick positions it had when they were
     * disabled; enabling them follows the input again.
     */
    public void setControlsEnabled(final boolean enabled) {
        if (!enabled && controls != frozen) {
            // ControlState writes throttle through setGreen and yaw through setAlpha
            frozen.setRed(input.getRed());
            frozen.setGreen(input.getAlpha());
            frozen.setBlue(input.getBlue());
            frozen.setAlpha(input.getGreen());
            controls = frozen;
        } else if (enabled) {
            controls = input;
        }
    }

    /** Sets the governed rotor speed (fraction of the nominal rpm) the engine runs at. */
    @Override
    public void setSpeed(final float speed) {
        throttle = speed;
    }

    /** Sets the heading (radians about Y) the body takes on reset. */
    public void setHeading(final float heading) {
        this.heading = heading;
    }

    public void setThrottle(final float throttle) {
        this.throttle = throttle;
    }

    /** The gyro gain of the stick curve window, 1 for the description's full yaw damping. */
    public void setGyroGain(final float gain) {
        gyroGain = gain;
    }

    public void startEngine() {
        if (!crashed) engineOn = true;
    }

    /** Simulator.startEngines: the engine starts. */
    @Override
    public void onEnter() {
        startEngine();
    }

    /** Simulator.stopEngines: the engine stops and the rotor runs down. */
    @Override
    public void onExit() {
        engineOn = false;
    }

    /**
     * Simulator.stopHelicopter (Simulation, Store position): reset returns to where the body is
     * now, with its present heading.
     */
    @Override
    public void stop() {
        restPosition.set(position);
        // the heading of the nose (local X)
        heading = FastMath.atan2(-orientation.get(0, 0), -orientation.get(2, 0));
    }

    public boolean isEngineOn() {
        return engineOn;
    }

    @Override
    public boolean checkContact() {
        return inContact;
    }

    @Override
    public void setHandler(final TrackData handler) {
        this.handler = handler;
    }

    @Override
    public boolean isCrashed() {
        return crashed;
    }

    @Override
    public boolean isLanded() {
        return inContact && !crashed && velocity.length() < landingSpeed;
    }

    @Override
    public Vector3f getLandingPosition() {
        return landingPosition;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        disabled = !enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setPaused(final boolean paused) {
        this.paused = paused;
    }

    public void setStatus(final LatestStatus status) {
        latestStatus = status;
        feed = status == null ? null : new RemoteStatusFeed(status);
    }

    /** @return the stabiliser Scene, Import VStabi settings sets, or null without one */
    public Object getController() {
        return stabilizer;
    }

    public void setStabilizer(final Stabilizer stabilizer) {
        this.stabilizer = stabilizer;
    }

    public void setWind(final Tuple3f w) {
        wind.set(w);
    }

    // BoxShape
    /** Body-local point p to its world position (AbstractBody.transformPoint gives its velocity). */
    public void transformPoint(final Vector3f result, final Point3f p) { transformVelocity(result, p); }
    public float getExtentX() { return 0.5f * Math.abs(extents[1] - extents[0]); }
    public float getExtentZ() { return 0.5f * Math.abs(extents[5] - extents[4]); }
    public float getStiffness() { return stiffness; }
    @Override
    public float getDamping() { return damping; }
    public float getFriction() { return friction; }

    // StaticMesh: the twelve triangles of the hull box, in world axes at the current pose
    public List getTriangles() {
        Vector triangles = new Vector();
        Vector3f[] c = new Vector3f[8];
        for (int i = 0; i < 8; i++) {
            c[i] = new Vector3f();
            corner.set(extents[i & 1], extents[2 + ((i >> 1) & 1)], extents[4 + (i >> 2)]);
            transformVelocity(c[i], corner);
        }
        // corner index bits: 1 = max X, 2 = max Y, 4 = max Z; two triangles per face
        int[][] faces = {{0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}};
        for (int f = 0; f < faces.length; f++) {
            addTriangle(triangles, c[faces[f][0]], c[faces[f][1]], c[faces[f][2]]);
            addTriangle(triangles, c[faces[f][0]], c[faces[f][2]], c[faces[f][3]]);
        }
        return triangles;
    }

    private void addTriangle(final Vector triangles, final Vector3f a, final Vector3f b, final Vector3f c) {
        triangles.add(new CollisionTriangle(a.getX(), a.getY(), a.getZ(), b.getX(), b.getY(), b.getZ(), c.getX(), c.getY(), c.getZ(),
                0, 0, 0, false, 0.0f, extents[3] - extents[2], 0.0f, true));
    }

    public void getCenter(final Tuple3f dst) {
        corner.set(0.5f * (extents[0] + extents[1]), 0.5f * (extents[2] + extents[3]), 0.5f * (extents[4] + extents[5]));
        transformVelocity(dst, corner);
    }

    /** @return the world-axis bounds of the hull box (minX, maxX, minY, maxY, minZ, maxZ) */
    public float[] getBounds() {
        float[] bounds = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < 8; i++) {
            corner.set(extents[i & 1], extents[2 + ((i >> 1) & 1)], extents[4 + (i >> 2)]);
            transformVelocity(cornerWorld, corner);
            for (int k = 0; k < 3; k++) {
                bounds[2 * k] = Math.min(bounds[2 * k], cornerWorld.getValue(k));
                bounds[2 * k + 1] = Math.max(bounds[2 * k + 1], cornerWorld.getValue(k));
            }
        }
        return bounds;
    }

    public float getRadiusSq() {
        float dx = extents[1] - extents[0];
        float dy = extents[3] - extents[2];
        float dz = extents[5] - extents[4];
        return 0.25f * (dx * dx + dy * dy + dz * dz);
    }

    // FloatTriple: blade pitch in degrees, rotor rpm, thrust in N
    public float getFirst() { return bladePitch; }
    public float getSecond() { return rotorSpeed * rotorRpm; }
    public float getThird() { return thrust; }

    // Sensed
    public SmokeSettings getSettings() { return smoke; }

    // SmokeSource
    public Vector3f getSourcePosition() { return position; }
    public Vector3f getWind() { return wind; }
    public int getIndex() { return 0; }
    public float getRateScale(final int index) { return engineOn ? throttle : 0.0f; }

    // Emitter: index 0 is the rotor, index k the k-th engine loop; all sit at the body
    public Vector3f velocityAt(final int index) { return velocity; }
    public Vector3f positionAt(final int index) { return position; }
    public float gainAt(final int index) { return rotorSpeed; }
    public float pitchAt(final int index) { return rotorSpeed; }
    public Vector3f getOrigin() { return position; }
    public Vector3f getDirection() { return velocity; }
    public float getMinDistance() { return rotorSpeed; }
    public float getMaxDistance() { return Math.abs(tailValue); }
    public float getRolloff() { return 1.0f; }
    public float getReverb() { return 0.0f; }
    public boolean isLooping() { return crashed; }
    public boolean isPositional() { return false; }
    public int channelAt(final int index) { return Math.min(10, Math.round(10.0f * rotorSpeed)); }
    public int getChannelCount() { return Math.round(10.0f * clamp(controls.getBlue()) * rotorSpeed); }
    public int getPriority() { return Math.round(10.0f * clamp(controls.getRed()) * rotorSpeed); }
    public float getDoppler() { return 1.0f; }
    public float getSpread() { return 0.0f; }
    public void setOrigin(final Vector3f origin) { setPositionXYZ(origin.getX(), origin.getY(), origin.getZ()); }
}
