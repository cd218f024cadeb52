/*
 * Holds the rigid-body state shared by simulated bodies (mass, inertia, position, velocity,
 * angular velocity and a 3x3 orientation matrix) and advances it with explicit Euler steps.
 * Subclasses plug in behaviour through the abstract hooks. The constructor calls attachSource
 * before any subclass field initialisers have run, and builds a Solver only for bodies that are
 * not grounded, fixed, locked or told to skip physics. Per step, applyImpulse turns a force and
 * torque into new velocities and integrate moves position and orientation; both then refresh the
 * skew matrices and centerOfMass. tick, tickRange, setState and applyStateAndSync copy the pose
 * onto the scene node, so setSceneNode must be called before any of them.
 */
package net.ZaldeVel.physics;

import com.jme3.math.Quaternion;
import com.jme3.scene.Node;

import java.util.Vector;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.math.CollisionUtils;
import net.ZaldeVel.math.DistanceUtils;
import net.ZaldeVel.chat.LatestStatus;
import net.ZaldeVel.playback.TrackData;
import net.ZaldeVel.playback.VideoClip;
import net.ZaldeVel.physics2.ContactSolver;
import net.ZaldeVel.rotor.SolverFactory;
import net.ZaldeVel.color.ColorChannels;
import net.ZaldeVel.settings.XmlReader;
import net.ZaldeVel.geometry.BodyState;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

public abstract class AbstractBody {

    protected String fileName;

    private String label = "";

    protected float timeStep;

    protected float mass;

    protected Matrix3f inertia;
    protected Matrix3f inverseInertia;
    protected Vector3f position;
    protected Vector3f velocity;
    private Vector3f acceleration;
    protected Matrix3f orientation;
    protected Vector3f angularVelocity;
    private Vector3f angularAcceleration;
    private Matrix3f skewAcceleration;
    private Matrix3f skewAngularVelocity;
    protected Vector3f centerOfMass = new Vector3f();

    private Matrix3f deltaRotation = new Matrix3f();

    protected float forwardSpeed;

    private boolean fixed;

    private boolean locked;

    protected boolean active;

    private Vector3f tmpVector = new Vector3f();
    private Vector3f tmpVector2 = new Vector3f();

    private Tuple3f tmpTuple = new Tuple3f();

    private Node sceneNode;

    protected Vector3f restPosition;

    private float headingOffset;

    private boolean grounded;

    private Helicopter2 owner;

    protected BodyState chassis;

    private Solver solver;

    protected float radius;

    protected VideoClip state = null;
    protected LatestStatus latestStatus = null;

    protected boolean flagged = false;

    protected boolean disabled = false;

    private float[] zeroVector = {0.0f, 0.0f, 0.0f};

    protected abstract void attachSource(XmlReader source);

    protected abstract void applyState(boolean showEffects, int hideFlagIndex, int hideFlagValue);

    protected abstract void onTick();

    protected abstract boolean tryStep(long direction, long steps);

    public abstract void advance(long dt);

    public abstract float getHeight();

    public abstract void setColor(ColorChannels layers);

    public abstract ColorChannels getColor();

    protected abstract void setSpeed(float speed);

    /**
     * player must not be null, because its chassis is read at once. timeStepMillis is turned into
     * seconds, so 20 gives a timeStep of 0.02. When filename is null, attachSource receives a null
     * reader.
     */
    public AbstractBody(final String filename, final int timeStepMillis, final Helicopter2 player, final boolean grounded, final boolean fixed, final boolean locked, final boolean dontCompilePhysics) {
        this.fileName = filename;
        owner = player;
        chassis = player.c();
        this.grounded = grounded;
        this.fixed = fixed;
        this.locked = locked;
        position = new Vector3f();
        velocity = new Vector3f();
        acceleration = new Vector3f();
        orientation = new Matrix3f(1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f);
        restPosition = new Vector3f();
        angularVelocity = new Vector3f();
        skewAngularVelocity = new Matrix3f();
        skewAcceleration = new Matrix3f();
        angularAcceleration = new Vector3f();
        timeStep = timeStepMillis / 1000.0f;
        active = false;
        XmlReader reader = null;
        if (filename != null) {
            reader = new XmlReader(filename);
        }
        this.attachSource(reader);
        // Bodies that skip this branch keep a null solver and a radius of 0, and getSolver returns
        // null for them.
        if ((!grounded) && (!fixed) && (!dontCompilePhysics) && (!locked)) {
            Vector points = chassis.a();
            final float[] shapeData = CollisionUtils.a(points);
            // The six shape values are read as three pairs, one per axis (indices 0/1, 2/3, 4/5),
            // both here and in the radius below.
            solver = SolverFactory.a(this, points, shapeData[0], shapeData[1], shapeData[2], shapeData[3], shapeData[4], shapeData[5]);
            setHandler(solver.b());
            // radius from the largest extent on each axis
            float larger = Math.abs(shapeData[0]);
            if (Math.abs(shapeData[1]) > larger) {
                larger = Math.abs(shapeData[1]);
            }
            float larger2 = Math.abs(shapeData[2]);
            if (Math.abs(shapeData[3]) > larger2) {
                larger2 = Math.abs(shapeData[3]);
            }
            float larger3 = Math.abs(shapeData[4]);
            if (Math.abs(shapeData[5]) > larger3) {
                larger3 = Math.abs(shapeData[5]);
            }
            // Example: pairs (-2, 1), (-0.5, 0.5) and (1, -3) give 2, 0.5 and 3, so radius =
            // sqrt(4 + 0.25 + 9) ≈ 3.64.
            radius = FastMath.sqrt(larger * larger + larger2 * larger2 + larger3 * larger3);
        }
    }

    // Rebuilds the cross-product (skew-symmetric) matrices of both angular vectors.
    protected final void updateSkewMatrices() {
        // angularAcceleration is recomputed from the current orientation and angularVelocity
        // before its skew form is built, so both matrices always match the latest rotation state.
        DistanceUtils.a(angularAcceleration, orientation, angularVelocity);
        // For a vector w, the matrix built here gives M·v = w × v; for w = (0, 0, 1), m01 = -1 and
        // m10 = 1. integrate uses skewAcceleration to advance the orientation.
        skewAcceleration.set(0, 0, 0.0f);
        skewAcceleration.set(0, 1, -angularAcceleration.getValue(2));
        skewAcceleration.set(0, 2, angularAcceleration.getValue(1));
        skewAcceleration.set(1, 0, angularAcceleration.getValue(2));
        skewAcceleration.set(1, 1, 0.0f);
        skewAcceleration.set(1, 2, -angularAcceleration.getValue(0));
        skewAcceleration.set(2, 0, -angularAcceleration.getValue(1));
        skewAcceleration.set(2, 1, angularAcceleration.getValue(0));
        skewAcceleration.set(2, 2, 0.0f);
        skewAngularVelocity.set(0, 0, 0.0f);
        skewAngularVelocity.set(0, 1, -angularVelocity.getValue(2));
        skewAngularVelocity.set(0, 2, angularVelocity.getValue(1));
        skewAngularVelocity.set(1, 0, angularVelocity.getValue(2));
        skewAngularVelocity.set(1, 1, 0.0f);
        skewAngularVelocity.set(1, 2, -angularVelocity.getValue(0));
        skewAngularVelocity.set(2, 0, -angularVelocity.getValue(1));
        skewAngularVelocity.set(2, 1, angularVelocity.getValue(0));
        skewAngularVelocity.set(2, 2, 0.0f);
    }

    /**
     * Overwrites pointVelocity with centerOfMass + angularVelocity × anchorPoint, without rotating
     * it into the world frame. It uses the shared tmpVector, so nested calls on the same body
     * overwrite each other's scratch value.
     */
    public final void pointVelocity(final Vector3f pointVelocity, final Vector3f anchorPoint) {
        tmpVector.cross(angularVelocity, anchorPoint);
        pointVelocity.add(centerOfMass, tmpVector);
    }

    /**
     * Computes the same centerOfMass + angularVelocity × anchorPoint sum by hand into tmpTuple,
     * then rotates it through the orientation into resultPosition.
     */
    public void transformPoint(final Tuple3f resultPosition, final Tuple3f anchorPoint) {
        tmpTuple.setX(centerOfMass.getX() + angularVelocity.getY() * anchorPoint.getZ() - angularVelocity.getZ() * anchorPoint.getY());
        tmpTuple.setY(centerOfMass.getY() + angularVelocity.getZ() * anchorPoint.getX() - angularVelocity.getX() * anchorPoint.getZ());
        tmpTuple.setZ(centerOfMass.getZ() + angularVelocity.getX() * anchorPoint.getY() - angularVelocity.getY() * anchorPoint.getX());
        rotateVector(resultPosition, tmpTuple);
    }

    protected final void updateCenter() {
        DistanceUtils.b(centerOfMass, orientation, velocity);
    }

    /**
     * result = orientation · position. resultVector must not be the same object as position,
     * because its entries are zeroed while later rows still read the input.
     */
    public void rotateVector(final Tuple3f resultVector, final Tuple3f position) {
        for (int i = 0; i < 3; i++) {
            resultVector.setValue(i, 0.0f);
            for (int j = 0; j < 3; j++) {
                resultVector.addValue(i, orientation.get(i, j) * position.getValue(j));
            }
        }
    }

    public final void multiplyOrientation(final Matrix3f result, final Matrix3f localMatrix) {
        result.mul(orientation, localMatrix);
    }

    // result = orientation * diag(scaleX, scaleY, scaleZ) * orientation^T
    public final void scaleInertia(final Matrix3f result, final float scaleX, final float scaleY, final float scaleZ) {
        result.m00(orientation.get(0, 0) * scaleX * orientation.get(0, 0) + orientation.get(0, 1) * scaleY * orientation.get(0, 1) + orientation.get(0, 2) * scaleZ * orientation.get(0, 2));
        result.m01(orientation.get(0, 0) * scaleX * orientation.get(1, 0) + orientation.get(0, 1) * scaleY * orientation.get(1, 1) + orientation.get(0, 2) * scaleZ * orientation.get(1, 2));
        result.m02(orientation.get(0, 0) * scaleX * orientation.get(2, 0) + orientation.get(0, 1) * scaleY * orientation.get(2, 1) + orientation.get(0, 2) * scaleZ * orientation.get(2, 2));
        result.m10(orientation.get(1, 0) * scaleX * orientation.get(0, 0) + orientation.get(1, 1) * scaleY * orientation.get(0, 1) + orientation.get(1, 2) * scaleZ * orientation.get(0, 2));
        result.m11(orientation.get(1, 0) * scaleX * orientation.get(1, 0) + orientation.get(1, 1) * scaleY * orientation.get(1, 1) + orientation.get(1, 2) * scaleZ * orientation.get(1, 2));
        result.m12(orientation.get(1, 0) * scaleX * orientation.get(2, 0) + orientation.get(1, 1) * scaleY * orientation.get(2, 1) + orientation.get(1, 2) * scaleZ * orientation.get(2, 2));
        result.m20(orientation.get(2, 0) * scaleX * orientation.get(0, 0) + orientation.get(2, 1) * scaleY * orientation.get(0, 1) + orientation.get(2, 2) * scaleZ * orientation.get(0, 2));
        result.m21(orientation.get(2, 0) * scaleX * orientation.get(1, 0) + orientation.get(2, 1) * scaleY * orientation.get(1, 1) + orientation.get(2, 2) * scaleZ * orientation.get(1, 2));
        result.m22(orientation.get(2, 0) * scaleX * orientation.get(2, 0) + orientation.get(2, 1) * scaleY * orientation.get(2, 1) + orientation.get(2, 2) * scaleZ * orientation.get(2, 2));
    }

    /**
     * Maps a body-frame point to the world frame: result = position + orientation · inputVector.
     * The two arguments must be distinct objects.
     */
    public void transformVelocity(final Tuple3f resultVector, final Tuple3f inputVector) {
        for (int i = 0; i < 3; i++) {
            resultVector.setValue(i, position.getValue(i));
            for (int j = 0; j < 3; j++) {
                resultVector.addValue(i, orientation.get(i, j) * inputVector.getValue(j));
            }
        }
    }

    /**
     * Multiplies by the transpose of the orientation, which undoes rotateVector while the matrix
     * stays orthonormal. resultVector must differ from inputVector, since X is written before Y
     * and Z read it.
     */
    public void inverseRotate(final Tuple3f resultVector, final Tuple3f inputVector) {
        resultVector.setX(orientation.get(0, 0) * inputVector.getX() + orientation.get(1, 0) * inputVector.getY() + orientation.get(2, 0) * inputVector.getZ());
        resultVector.setY(orientation.get(0, 1) * inputVector.getX() + orientation.get(1, 1) * inputVector.getY() + orientation.get(2, 1) * inputVector.getZ());
        resultVector.setZ(orientation.get(0, 2) * inputVector.getX() + orientation.get(1, 2) * inputVector.getY() + orientation.get(2, 2) * inputVector.getZ());
    }

    /**
     * Inverse of transformVelocity: y = orientationᵀ · (x - position). The same rule applies: y
     * and x must be distinct objects.
     */
    public void toLocal(final Tuple3f y, final Tuple3f x) {
        y.setX(orientation.get(0, 0) * (x.getX() - position.getValue(0)) + orientation.get(1, 0) * (x.getY() - position.getValue(1)) + orientation.get(2, 0) * (x.getZ() - position.getValue(2)));
        y.setY(orientation.get(0, 1) * (x.getX() - position.getValue(0)) + orientation.get(1, 1) * (x.getY() - position.getValue(1)) + orientation.get(2, 1) * (x.getZ() - position.getValue(2)));
        y.setZ(orientation.get(0, 2) * (x.getX() - position.getValue(0)) + orientation.get(1, 2) * (x.getY() - position.getValue(1)) + orientation.get(2, 2) * (x.getZ() - position.getValue(2)));
    }

    public final void setSceneNode(final Node sceneNode) {
        this.sceneNode = sceneNode;
    }

    public void reset() {
        orientation.setIdentity();
        // Starts from getInitialPosition, which is restPosition unless a subclass overrides it.
        position.set(getInitialPosition());
        if (!grounded) {
            position.setY(HeightMath.a(position.getX(), position.getZ()) - getHeight());
            float groundHeight = ContactSolver.getInstance().queryDistance(position);
            // Example: if the first pass sets Y to 10, queryDistance returns 2 and getHeight is 1,
            // then Y becomes 10 - (2 + 1) + 0.1 = 7.1.
            position.setY(position.getY() - (groundHeight + getHeight()) + 0.1f);
        }
        velocity.setZero();
        acceleration.setZero();
        angularVelocity.setZero();
        // Velocities are zeroed first so that the rebuilt skew matrices and centerOfMass reflect a
        // body at rest. angularAcceleration is not cleared directly; it is recomputed here.
        updateSkewMatrices();
        updateCenter();
        forwardSpeed = 0.0f;
        owner.b(false);
    }

    public final void alignHeading() {
        // angle = atan2(x, z) - π/2 + headingOffset. A body at (0, y, 5) gets -π/2 +
        // headingOffset.
        float angle = FastMath.atan2(position.getX(), position.getZ());
        angle = (float) (angle + (-1.5707963705062866 + headingOffset));
        DistanceUtils.a(orientation, angle);
    }

    public final void setActive(final boolean active) {
        this.active = active;
        onActiveChanged();
    }

    protected void onActiveChanged() {
    }

    /**
     * Example: with velocity (0, 0, 10) and timeStep 0.02, z grows by 0.2. The orientation gains
     * timeStep · skewAcceleration · orientation.
     */
    protected final void integrate() {
        position.addX(timeStep * velocity.getX());
        position.addY(timeStep * velocity.getY());
        position.addZ(timeStep * velocity.getZ());
        deltaRotation.mul(skewAcceleration, orientation);
        deltaRotation.mul(timeStep);
        orientation.add(deltaRotation);
        DistanceUtils.a(orientation);
        // Refreshed after the orientation changes, because angularAcceleration and centerOfMass
        // are derived from it.
        updateSkewMatrices();
        updateCenter();
    }

    /**
     * linearImpulse is used as a force: acceleration = F / mass, and velocity gains acceleration ·
     * timeStep. A mass of zero gives infinite or NaN floats. Example: mass 2, F = (0, 4, 0),
     * timeStep 0.01 gives acceleration (0, 2, 0) and velocity.y + 0.02.
     */
    protected final void applyImpulse(final Tuple3f linearImpulse, final Tuple3f angularImpulse) {
        acceleration.setX(linearImpulse.getX() / mass);
        acceleration.setY(linearImpulse.getY() / mass);
        acceleration.setZ(linearImpulse.getZ() / mass);
        velocity.addX(acceleration.getX() * timeStep);
        velocity.addY(acceleration.getY() * timeStep);
        velocity.addZ(acceleration.getZ() * timeStep);
        DistanceUtils.a(tmpVector, inertia, angularVelocity);
        DistanceUtils.a(tmpVector2, tmpVector, angularVelocity);
        // Modifies the caller's angularImpulse in place before the inverse inertia is applied, so
        // callers that reuse that tuple see the changed value.
        angularImpulse.add(tmpVector2);
        DistanceUtils.a(tmpVector, inverseInertia, angularImpulse);
        tmpVector.mul(timeStep);
        angularVelocity.add(tmpVector);
        updateSkewMatrices();
        updateCenter();
        linearImpulse.getY();
        inverseRotate(tmpVector, linearImpulse);
        // forwardSpeed is the body-frame Y component of the force divided by mass. In the example
        // above, with an identity orientation, it is 4 / 2 = 2.
        forwardSpeed = tmpVector.getY() / mass;
    }

    public final void applyStateAndSync(final boolean synthesized, final int index, final int flags) {
        applyState(synthesized, index, flags);
        syncSceneNode();
    }

    public void onReset() {
    }

    /**
     * sceneNode must already be set, or this throws. The orientation is handed to the quaternion
     * row by row.
     */
    private void syncSceneNode() {
        Quaternion quaternion = sceneNode.getLocalRotation();
        quaternion.fromRotationMatrix(orientation.get(0, 0), orientation.get(0, 1), orientation.get(0, 2), orientation.get(1, 0), orientation.get(1, 1), orientation.get(1, 2), orientation.get(2, 0), orientation.get(2, 1), orientation.get(2, 2));
        sceneNode.setLocalTranslation(position.getX(), position.getY(), position.getZ());
    }

    /**
     * Returns the live vector, not a copy, so changes made by callers move the body directly. The
     * other plain getters below behave the same way.
     */
    public final Vector3f getPosition() {
        return position;
    }

    protected final void setPosition(final Tuple3f position) {
        this.position.set(position);
    }

    /**
     * Sets both the rest and the current position, so a later reset returns the body here.
     */
    public void setPositionXYZ(final float x, final float y, final float z) {
        restPosition.set(x, y, z);
        position.set(restPosition);
    }

    public final void setHeadingOffset(final float headingOffset) {
        this.headingOffset = headingOffset;
    }

    public final Vector3f getRestPosition() {
        return restPosition;
    }

    public final Matrix3f getOrientation() {
        return orientation;
    }

    public final void setOrientation(final Matrix3f source) {
        orientation.set(source);
    }

    public final float getMass() {
        return mass;
    }

    public final Vector3f getVelocity() {
        return velocity;
    }

    public final Vector3f getAngularVelocity() {
        return angularVelocity;
    }

    public final void copyAngularVelocity(final Vector3f target) {
        target.set(angularVelocity);
    }

    public final Matrix3f getSkewAngularVelocity() {
        return skewAngularVelocity;
    }

    public final void copyCenterOfMass(final Tuple3f target) {
        target.set(centerOfMass);
    }

    public final Helicopter2 getOwner() {
        return owner;
    }

    /**
     * state must have been given through setState first, because the clip is updated before the
     * subclass hook runs.
     */
    public final void tick(final long timeStamp) {
        state.update(timeStamp);
        onTick();
        syncSceneNode();
    }

    public final boolean tickRange(final long startTime, final long endTime) {
        // The subclass result is passed back only after the scene node has been synced.
        boolean alive = tryStep(startTime, endTime);
        syncSceneNode();
        return alive;
    }

    public final void addToVelocity(final int axis, final float deltaVelocity) {
        velocity.addValue(axis, deltaVelocity);
    }

    public final void setPositionComponent(final int axis, final float value) {
        position.setValue(axis, value);
    }

    public final void zeroVelocityComponent(final int axis, final float value) {
        velocity.setValue(axis, 0.0f);
    }

    public final void setLabel(final String l) {
        label = l;
    }

    public final String getLabel() {
        return label;
    }

    public void onReset2() {

    }

    public boolean isReady() {
        return false;
    }

    public Vector3f getAnchor() {
        return null;
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public boolean isBlocked() {
        return false;
    }
    
    public final void copyOrientation(final Matrix3f target) {
        target.set(orientation);
    }

    public final void exportOrientation(final com.jme3.math.Matrix3f target) {
        target.set(0, 0, orientation.get(0, 0));
        target.set(0, 1, orientation.get(0, 1));
        target.set(0, 2, orientation.get(0, 2));
        target.set(1, 0, orientation.get(1, 0));
        target.set(1, 1, orientation.get(1, 1));
        target.set(1, 2, orientation.get(1, 2));
        target.set(2, 0, orientation.get(2, 0));
        target.set(2, 1, orientation.get(2, 1));
        target.set(2, 2, orientation.get(2, 2));
    }

    public void copyPosition(final Tuple3f target) {
        target.set(position);
    }

    public final void exportPosition(final com.jme3.math.Vector3f target) {
        target.setX(position.getX());
        target.setY(position.getY());
        target.setZ(position.getZ());
    }

    public final void copyVelocity(final Vector3f target) {
        target.set(velocity);
    }

    public final void copyAcceleration(final Vector3f target) {
        target.set(acceleration);
    }

    public final void setState(final VideoClip clip) {
        // reset runs first so that velocities and skew matrices are cleared; the clip's first pose
        // then replaces the position that reset placed on the ground.
        reset();
        state = clip;
        Point3f position = state.getFirstPosition();
        Matrix3f orientation = state.getFirstRotation();
        this.position.set(position);
        this.orientation.set(orientation);
        syncSceneNode();
    }

    public String getTypeName() {
        return "";
    }

    public void onMessage(final LatestStatus message) {

    }

    public final Solver getSolver() {
        return solver;
    }

    public abstract boolean checkContact();

    public final boolean isFixed() {
        return fixed;
    }

    public final boolean isLocked() {
        return locked;
    }

    public float getRadius() {
        return radius;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    /**
     * Copies the orientation's second column, which is the image of the body-frame Y axis under
     * rotateVector.
     */
    public final void getAxisY(final Vector3f target) {
        target.setX(orientation.get(0, 1));
        target.setY(orientation.get(1, 1));
        target.setZ(orientation.get(2, 1));
    }

    public Vector3f getInitialPosition() {
        return restPosition;
    }

    /**
     * Returns the same array on every call, so a caller who writes into it changes what every
     * later caller sees.
     */
    public float[] getScratch() {
        return zeroVector;
    }

    public float getDamping() {
        return 0f;
    }

    public abstract void setHandler(TrackData handler);

    public abstract void stop();

    public abstract boolean isCrashed();

    public abstract boolean isLanded();

    public abstract Vector3f getLandingPosition();

    // A fixed or locked body is not moved by contacts, so it is not registered with ContactSolver.
    public final boolean isStatic() {
        return fixed || locked;
    }

    public final boolean isDisabled() {
        return disabled;
    }

}
