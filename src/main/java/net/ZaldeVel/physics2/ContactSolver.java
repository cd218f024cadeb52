/*
 * Holds one shared collision solver. On each position pass it first runs hit callbacks for the
 * registered body contexts against ground planes, an optional height field, collision triangles,
 * static meshes, contact spheres, rope owners and polylines. It then clears and refills per-shape
 * accumulators with penalty impulses, lever-arm torques and six 3x3 contact matrices per contact.
 * Shapes live in four maps keyed by the shape, and other code reads the accumulators or polyline
 * states back through the get...Entry methods. Every routine writes into one set of scratch
 * vectors, corner arrays and matrices owned by the instance. So computeCorners must run before
 * collideCorners and collideEdges for the same pair, and computeJacobian directly before each
 * recordContact.
 */
package net.ZaldeVel.physics2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.math.DistanceUtils;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.physics.ContactVertex;
import net.ZaldeVel.physics.volume.ContactSphere;
import net.ZaldeVel.physics.volume.SensorListener;
import net.ZaldeVel.model.HeightMath;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Singleton contact solver. Each position pass it runs the hit callbacks of
 * the registered bodies and collects contact impulses and jacobian matrices
 * for boxes, contact spheres, rope owners and polylines against the ground
 * planes, the height field, static meshes and collision triangles.
 */
public final class ContactSolver {
    /**
     * Standalone collision triangles added through addPrimitive; every loop casts the elements to
     * CollisionTriangle, so only triangles may be stored here. They feed the body hit callbacks
     * and queryDistance, while boxes and contact spheres take their triangles from
     * HeightMath.trianglesAt instead.
     */
    private Vector collisionShapes;
    /**
     * Ground planes built by addPlane; boxes, rope owners, contact spheres, polylines and bodies
     * are tested against every one of them, and queryDistance takes the smallest signed distance
     * to them.
     */
    private Vector<CollisionPlane> planes;
    /**
     * Static meshes registered directly; they are tested in addition to whatever meshes
     * HeightMath.meshesAt returns for a position.
     */
    private Vector staticMeshes;
    // associates each registered rope owner with its accumulator
    private HashMap sphereEntries;
    // associates each registered contact sphere with its accumulator
    private HashMap capsuleEntries;
    // box entries for active bodys
    private HashMap boxEntries;
    // polyline collision entries
    private HashMap polyEntries;
    /**
     * SensorListener objects, consulted only for active anchored polylines whose checksSensors
     * returns true.
     */
    private Vector sensorListeners;
    /**
     * Body contexts whose hit callbacks run in each position pass, in list order; the first one
     * also supplies the point measured for restDistance.
     */
    private Vector<SettingsContext> bodies;
    /**
     * Reusable contact buffer that each box routine clears before asking the box's vertex solver
     * to fill it, so its contents stay valid only until the next box routine runs.
     */
    private ContactBuffer tempBuffer;
    /**
     * The shared instance, created by the first call to getInstance and never replaced.
     */
    private static ContactSolver instance = null;
    /**
     * Optional height field; while it is null every height field test in solve and queryDistance
     * is skipped.
     */
    private Updatable2 heightField = null;
    // scratch corners, weights and indices for the rope owner hull tests
    private Vector3f[] cornersA;
    /**
     * Corners of the first owner of a pair expressed in the second owner's local frame, filled by
     * computeCorners and read by collideEdges for its axis clipping.
     */
    private Vector3f[] cornersB;
    /**
     * Per corner, the three weights and three indices that hitCorner fills on a hit and that
     * cornerDepth later reads back to produce the depth and local normal.
     */
    private float[][] cornerWeights;
    private int[][] cornerIndices;
    /**
     * The same pair of outputs as the corner arrays, but for the single averaged edge point tested
     * in collideEdges.
     */
    private float[] edgeParams;
    private int[] edgeIndices;
    /**
     * Flags set by computeCorners for the corners found inside the other owner; collideCorners
     * processes only these, and collideEdges skips any edge that touches one.
     */
    private boolean[] cornerHit;
    /**
     * Scratch tuples and vectors shared by all routines, so a routine must not rely on them after
     * calling another that writes the same ones. tmpPosA and tmpPosB mostly hold the two shape
     * centers, tmpContact a contact point, tmpDelta the lever arm from a center to that point, and
     * tmpNormalC the height field normal.
     */
    private Tuple3f tmpTuple;
    private Point3f tmpPoint;
    private Vector3f tmpPosA;
    private Vector3f tmpPosB;
    private Vector3f tmpContact;
    private Vector3f tmpContactB;
    private Vector3f tmpDelta;
    private Vector3f tmpNormal;
    private Vector3f tmpNormalB;
    private Vector3f tmpNormalC;
    /**
     * Outputs of computeJacobian: A is the damping block, D the friction block, B and E their rows
     * crossed with the lever arm, C and F those results crossed again column by column.
     * recordContact reads all six, so they are rebuilt for each contact.
     */
    private Matrix3f matrixA;
    private Matrix3f matrixB;
    private Matrix3f matrixC;
    private Matrix3f matrixD;
    private Matrix3f matrixE;
    private Matrix3f matrixF;
    // up to six face separators used during rope corner versus edge queries
    private float[] tempFactors;
    /**
     * Gates the pairwise contact sphere tests in solve; it starts true and is changed only through
     * setWarmStart.
     */
    private boolean warmStart;
    /**
     * Chooses the distance rule used when anchored polylines attach to spheres and rope owners; 0,
     * 1 and 2 have their own rules and any other value falls to the default branches.
     */
    private int solverMode;
    /**
     * Distance from the first body's position to the nearest ground found by queryDistance,
     * refreshed each position pass and left at 100 when no body is registered.
     */
    private float restDistance;

    /**
     * Private constructor for the singleton pattern.
     */
    private ContactSolver() {
        // construct the solver storage
        collisionShapes = new Vector();
        planes = new Vector<>();
        staticMeshes = new Vector();
        sphereEntries = new HashMap();
        capsuleEntries = new HashMap();
        boxEntries = new HashMap();
        polyEntries = new HashMap();
        sensorListeners = new Vector();
        bodies = new Vector<>();
        // scratch vectors and matrices, avoiding per call allocations
        tmpTuple = new Tuple3f();
        tmpPoint = new Point3f();
        tmpPosA = new Vector3f();
        tmpPosB = new Vector3f();
        tmpContact = new Vector3f();
        tmpContactB = new Vector3f();
        tmpDelta = new Vector3f();
        tmpNormal = new Vector3f();
        tmpNormalB = new Vector3f();
        tmpNormalC = new Vector3f();
        matrixA = new Matrix3f();
        matrixB = new Matrix3f();
        matrixC = new Matrix3f();
        matrixD = new Matrix3f();
        matrixE = new Matrix3f();
        matrixF = new Matrix3f();
        // Six slots, one per face of the other owner's box; clipEdge is called six times per edge
        // and adds at most one factor per call, so the index never passes the end.
        tempFactors = new float[6];
        warmStart = true;
        // Eight entries per array, matching the eight corners each rope owner supplies through
        // getCorners and the eight iterations of every corner loop.
        cornersA = new Vector3f[8];
        cornersB = new Vector3f[8];
        for (int i = 0; i < 8; i++) {
            cornersA[i] = new Vector3f();
            cornersB[i] = new Vector3f();
        }
        // Three weights and three indices per corner, the sizes hitCorner and cornerDepth receive.
        cornerWeights = new float[8][3];
        cornerIndices = new int[8][3];
        edgeParams = new float[3];
        edgeIndices = new int[3];
        cornerHit = new boolean[8];
        // One buffer shared by all box routines, cleared at the start of each of them.
        tempBuffer = new ContactBuffer();
        // Mode 0 is the strictest attach rule in the switch statements of solve.
        solverMode = 0;
    }

    /**
     * Singleton pattern to ensure there is only one of this solver running per
     * application.
     * @return the shared solver
     */
    public static ContactSolver getInstance() {
        // Created on the first call; every later call returns the same object, so every registry
        // in it is global to the application.
        if (instance == null) {
            instance = new ContactSolver();
        }
        return instance;
    }

    /**
     * Runs one solver pass. With posConstraint set, the hit callbacks of the
     * registered bodies are run and the box accumulators are cleared; then all
     * accumulators are refilled from the current contacts.
     */
    public final synchronized void solve(boolean posConstraint) {
        // All collision work sits behind this flag and a matching one further down; with false,
        // solve only clears the rope owner, contact sphere and polyline accumulators and refills
        // nothing.
        if (posConstraint) {
            // query the rest distance based on the first registered
            // body location, guarding against an empty list
            restDistance = 100.0f;
            if (!bodies.isEmpty()) {
                SettingsContext mainContext = bodies.get(0);
                if (mainContext != null) {
                    // Only the first context is measured; the other bodies never affect
                    // restDistance.
                    restDistance = queryDistance(mainContext.position);
                }
            }
            // prepare runs on each box's vertex solver before any of its collectContacts calls
            // later in this pass.
            for (Object object : boxEntries.keySet()) {
                BoxShape box = (BoxShape) object;
                box.getSolver().prepare();
            }
            // Only when a multiplayer session is active and the online crash setting is on are the
            // contexts not yet marked checked passed to the multiplayer manager with their
            // position and radius.
            if (net.ZaldeVel.chat.MultiplayerManager.getInstance().isActive()
                    && net.ZaldeVel.settings.Settings.getInstance().isOnlineCrash()) {
                Iterator bIter = bodies.iterator();
                while (bIter.hasNext()) {
                    SettingsContext context = (SettingsContext) bIter.next();
                    if (!context.checked) { // only test if not tested yet
                        net.ZaldeVel.chat.MultiplayerManager.getInstance().checkCollision(context.position, context.radius);
                    }
                }
            }
            // hit tests of every body against planes, height field,
            // triangles, meshes, spheres, rope owners and polylines
            Iterator bIter = bodies.iterator();
            while (bIter.hasNext()) {
                SettingsContext context = (SettingsContext) bIter.next();
                // The body's two transforms run first so that every test below reads the direction
                // and position as the body sets them now.
                context.body.rotateVector(context.direction, context.wind);
                context.body.transformVelocity(context.position, context.velocity);
                // a body close to the camera is reset
                if (!net.ZaldeVel.settings.Settings.getInstance().isNoSafetyZone() && !CameraController.getInstance().isAttached()) {
                    Point3f camera = CameraController.getInstance().getPosition();
                    if (!(DistanceUtils.distance(camera, context.position) > 2.5 + context.margin)
                            && !(context.position.getY() > camera.getY() + 2.0f * context.radius)) {
                        context.body.reset();
                    }
                }
                // test against ground plane
                Iterator iterator = planes.iterator();
                boolean hit = false;
                while (iterator.hasNext()) {
                    CollisionPlane plane = (CollisionPlane) iterator.next();
                    // Planes farther away than the radius are skipped at once; the next test
                    // narrows the rest by the body's tilt.
                    float distance = plane.signedDistance(context.position);
                    if (distance > context.radius) {
                        continue;
                    }
                    Vector3f norml = plane.getNormal();
                    // dot is the cosine between direction and the plane normal, so disc is the
                    // sine, and disc times radius is how far a disc of that radius perpendicular
                    // to direction reaches toward the plane. A disc lying flat on the plane
                    // reaches zero and hits only at negative distance; one standing upright
                    // reaches the full radius.
                    float dot = Math.abs(context.direction.dot(norml));
                    float disc = FastMath.sqrt(1.0f - dot * dot);
                    if (!(disc * context.radius > distance)) {
                        continue;
                    }
                    // A callback that throws moves on to the next plane instead of ending the
                    // loop, so a later plane may still call onHit.
                    try {
                        if (context == null) {
                            continue;
                        }
                        context.onHit(null);
                    } catch (Exception exc) {
                        continue;
                    }
                    break; // only one hit callback necessary for plane contacts
                }
                // test against height field, if available
                if (heightField != null) {
                    // yPos is the lowest point of the body's bounding sphere; the field is queried
                    // only when that point is at or below HeightMath's height for this x and z.
                    float yPos = context.position.getY() - context.radius;
                    if (yPos <= HeightMath.heightAt(context.position.getX(), context.position.getZ())) {
                        heightField.select(context.position.getX(), context.position.getZ());
                        float dTo = heightField.distanceTo(context.position);
                        // distanceTo measures against the cell picked by select; a distance beyond
                        // the radius means no contact.
                        if (!(dTo > context.radius)) {
                            // The per-cell normals are stored row-major in three flat arrays, so
                            // row 3 and column 5 of a 64-column field read index 3 * 64 + 5 = 197.
                            // The dot product with direction then drives the same tilted-disc
                            // reach as the plane test.
                            int cell = heightField.selectedRow * heightField.columns + heightField.selectedColumn;
                            float d = context.direction.getX() * heightField.normalX[cell]
                                    + context.direction.getY() * heightField.normalY[cell]
                                    + context.direction.getZ() * heightField.normalZ[cell];
                            float depthT = FastMath.sqrt(1.0f - d * d);
                            if (depthT * context.radius > dTo) {
                                // There is no loop here and failures are ignored, so the height
                                // field yields at most one onHit per body and pass.
                                try {
                                    if (context != null) {
                                        context.onHit(null);
                                        // one height field callback per body is enough
                                    }
                                } catch (Exception exc) {
                                    // ignore callback failures
                                }
                            }
                        }
                    }
                }
                // test against static collision geometry
                Iterator iter = collisionShapes.iterator();
                while (iter.hasNext()) {
                    CollisionTriangle triangle = (CollisionTriangle) iter.next();
                    // The first triangle whose callback completes ends the loop, while a callback
                    // that throws lets the next triangle try.
                    hit = context.collide(triangle, true);
                    if (!hit) {
                        continue;
                    }
                    try {
                        if (context == null) {
                            continue;
                        }
                        context.onHit(null);
                    } catch (Exception exc) {
                        continue;
                    }
                    break; // only one hit callback necessary for triangle contact
                }
                // A null region means no meshes near this x and z. An exception from the callback
                // is swallowed and the loop continues with the next mesh; a completed callback
                // ends it.
                Vector totalRegion = HeightMath.meshesAt(context.position.getX(), context.position.getZ());
                if (totalRegion != null) {
                    Iterator iter2 = totalRegion.iterator();
                    while (iter2.hasNext()) {
                        StaticMesh mesh = (StaticMesh) iter2.next();
                        hit = context.collide(mesh, true);
                        if (hit) {
                            try {
                                if (context != null) {
                                    context.onHit(null);
                                    break; // only one hit callback necessary for mesh contact
                                }
                            } catch (Exception exc) {
                                // ignore callback failures
                            }
                        }
                    }
                }
                // Directly registered meshes are tested after the region meshes, with the same
                // first-completed-callback rule.
                Iterator staticIter = staticMeshes.iterator();
                while (staticIter.hasNext()) {
                    StaticMesh mesh = (StaticMesh) staticIter.next();
                    hit = context.collide(mesh, true);
                    if (!hit) {
                        continue;
                    }
                    try {
                        if (context == null) {
                            continue;
                        }
                        context.onHit(null);
                    } catch (Exception exc) {
                        continue;
                    }
                    break; // only one hit callback necessary for mesh contact
                }
                // track contact spheres
                Set set = capsuleEntries.keySet();
                iter = set.iterator();
                while (iter.hasNext()) {
                    ContactSphere toSense = (ContactSphere) iter.next();
                    // context.target and context.delta are used as scratch storage here and in the
                    // polyline test, so whatever they held before is overwritten.
                    toSense.copyCenter(context.target);
                    float senseRadius = toSense.getRadius();
                    context.delta.set(context.target.getX() - context.position.getX(),
                                      context.target.getY() - context.position.getY(),
                                      context.target.getZ() - context.position.getZ());
                    float distance = context.delta.length();
                    // Bounding reject: centers farther apart than both radii together cannot
                    // touch.
                    if (distance > context.radius + senseRadius) {
                        hit = false;
                    } else {
                        // posD is the offset of the sphere center along direction; beyond
                        // senseRadius on either side, the sphere cannot reach the plane of the
                        // disc.
                        float posD = context.direction.getX() * context.delta.getX() +
                                     context.direction.getY() * context.delta.getY() +
                                     context.direction.getZ() * context.delta.getZ();
                        if (posD > senseRadius || posD < -senseRadius) {
                            hit = false;
                        } else {
                            // depthCheck is the offset perpendicular to direction. Within the
                            // body's radius the axial test above already decides a hit; outside
                            // it, the squared distance to the rim must stay within senseRadius
                            // squared. With radius 1, senseRadius 0.5, depthCheck 1.3 and posD 0.3
                            // this gives 0.09 + 0.09 = 0.18, below 0.25, so it is a hit.
                            float depthCheck = FastMath.sqrt(distance * distance - posD * posD);
                            // depth test
                            if (!(depthCheck <= context.radius)
                                    && (depthCheck - context.radius) * (depthCheck - context.radius)
                                    + posD * posD > senseRadius * senseRadius) {
                                hit = false;
                            } else {
                                hit = true;
                            }
                        }
                    }
                    if (!hit) {
                        continue;
                    }
                    // The sphere's own handler takes precedence. If the sphere is not a
                    // ContactHandler, the body is not a TrackedObject or the handler throws, the
                    // exception is caught and the body's onHit receives the sphere instead. A
                    // handler that returns normally ends the sphere loop for this body.
                    try {
                        // first, try the sphere as a ContactHandler
                        ContactHandler handler = (ContactHandler) toSense;
                        if (handler != null) {
                            handler.onHit((TrackedObject) context.body);
                            break;
                        }
                    } catch (Exception exc) {
                        // fall back to the body's own callback
                    }
                    try {
                        if (context == null) {
                            continue;
                        }
                        context.onHit(toSense);
                    } catch (Exception exc) {
                        continue;
                    }
                    break; // only one hit callback necessary for a sphere contact
                }
                // rope owner tracking
                set = sphereEntries.keySet();
                iter = set.iterator();
                while (iter.hasNext()) {
                    RopeOwnerInner owner = (RopeOwnerInner) iter.next();
                    hit = owner.intersects(context.position, context.direction, context.radius);
                    if (!hit) {
                        continue;
                    }
                    try {
                        ContactHandler handler = (ContactHandler) owner;
                        if (handler != null) {
                            handler.onHit((TrackedObject) context.body);
                            break;
                        }
                    } catch (Exception exc) {
                        // fall back to the body's own callback
                    }
                    try {
                        if (context == null) {
                            continue;
                        }
                        context.onHit(owner);
                    } catch (Exception exc) {
                        continue;
                    }
                    break; // only one hit callback necessary for rope owner contact
                }
                // polyline tracking
                set = polyEntries.keySet();
                iter = set.iterator();
                while (iter.hasNext()) {
                    PolyShape poly = (PolyShape) iter.next();
                    hit = false;
                    // Polylines are first rejected when the two centers are farther apart than the
                    // two radii; only then are the corners inspected.
                    poly.copyCenter(context.target);
                    context.delta.set(context.target.getX() - context.position.getX(),
                                      context.target.getY() - context.position.getY(),
                                      context.target.getZ() - context.position.getZ());
                    float distance = context.delta.length();
                    if (!(distance > poly.getRadius() + context.radius)) {
                        Point3f[] corners = poly.getCorners();
                        // markers record which segment was hit
                        if (poly instanceof TypeLabelContent) {
                            TypeLabelContent marker = (TypeLabelContent) poly;
                            context.localize(context.target, corners[0]);
                            for (int i = 0; i < poly.getEdgeCount(); i++) {
                                context.localize(context.delta, corners[i + 1]);
                                if (context.delta.getY() * context.target.getY() < 0.0f
                                        && (context.target.getX() * context.target.getX()
                                        + context.target.getZ() * context.target.getZ() < context.margin
                                        || context.delta.getX() * context.delta.getX()
                                        + context.delta.getZ() * context.delta.getZ() < context.margin)) {
                                    marker.markEdge(i);
                                    hit = true;
                                    break;
                                }
                                context.target.set(context.delta);
                            }
                        } else {
                            // Other polylines test only the first and last corners, and a product
                            // of zero, meaning an end point exactly on local y = 0, also counts,
                            // unlike the strict test for markers.
                            context.localize(context.target, corners[0]);
                            context.localize(context.delta, corners[poly.getEdgeCount()]);
                            // the end points must lie on both sides and one of
                            // them within the body's margin
                            if (!(context.delta.getY() * context.target.getY() > 0.0f)
                                    && (context.target.getX() * context.target.getX()
                                    + context.target.getZ() * context.target.getZ() < context.margin
                                    || context.delta.getX() * context.delta.getX()
                                    + context.delta.getZ() * context.delta.getZ() < context.margin)) {
                                hit = true;
                            }
                        }
                    }
                    // The polyline's handler is tried first, as for spheres. If it returns
                    // normally the polyline loop ends; otherwise the body's onHit receives the
                    // polyline, and a completed call ends the loop too.
                    if (hit) {
                        try {
                            ContactHandler handler = (ContactHandler) poly;
                            if (handler != null) {
                                handler.onHit((TrackedObject) context.body);
                                break;
                            }
                        } catch (Exception exc) {
                            // fall back to the body's own callback
                        }
                        try {
                            if (context != null) {
                                context.onHit(poly);
                                break; // only one hit callback necessary for poly contact
                            }
                        } catch (Exception exc) {
                            // ignore callback failures
                        }
                    }
                }
            }
        }
        // reset the accumulators before collecting the contacts of this pass
        if (posConstraint) {
            // Box accumulators are cleared only in position passes, so after solve(false) they
            // still hold the contacts of the last position pass.
            Iterator iter = boxEntries.values().iterator();
            while (iter.hasNext()) {
                ConstraintAccumulator eAccum = (ConstraintAccumulator) iter.next();
                eAccum.clear();
            }
        }
        // Rope owner and contact sphere accumulators are cleared on every call, whatever the flag.
        Iterator iter = sphereEntries.values().iterator();
        while (iter.hasNext()) {
            ConstraintAccumulator eAccum = (ConstraintAccumulator) iter.next();
            eAccum.clear();
        }
        iter = capsuleEntries.values().iterator();
        while (iter.hasNext()) {
            ConstraintAccumulator eAccum = (ConstraintAccumulator) iter.next();
            eAccum.clear();
        }
        // Polyline state is reset by hand: the contacted flag and the first count impulse pairs,
        // count being the size given when the state was built.
        iter = polyEntries.values().iterator();
        while (iter.hasNext()) {
            PolyState state = (PolyState) iter.next();
            state.contacted = false;
            for (int i = 0; i < state.count; i++) {
                state.linearImpulses[i].setZero();
                state.angularImpulses[i].setZero();
            }
        }
        // The rest runs only in position passes, in this order: boxes, rope owner pairs, contact
        // spheres, then polylines with their attachments and sensors.
        if (posConstraint) {
            for (Object object : boxEntries.keySet()) {
                BoxShape box = (BoxShape) object;
                box.copyPosition(tmpPoint);
                boolean onGround = false;
                // onGround compares the bottom of the box's bounding sphere with HeightMath's
                // height. A center at y 1.2 with radius 0.5 over ground at 0.8 gives 0.7 < 0.8, so
                // the height field is consulted for this box.
                if (tmpPoint.getY() - box.getRadius() < HeightMath.heightAt(tmpPoint.getX(), tmpPoint.getZ())) {
                    onGround = true;
                }
                Iterator plIter2 = planes.iterator();
                while (plIter2.hasNext()) {
                    CollisionPlane boxPlane = (CollisionPlane) plIter2.next();
                    float stiff = box.getStiffness();
                    float damp = box.getDamping();
                    // Plane friction multiplies the box's own friction, while stiffness and
                    // damping come from the box alone.
                    float fric = box.getFriction() * boxPlane.friction;
                    ConstraintAccumulator tempEntry = (ConstraintAccumulator) boxEntries.get(object);
                    collideBoxPlane(box, boxPlane, fric, damp, stiff, tempEntry);
                }
                if (heightField != null && onGround) {
                    collideBoxHeightField(box, heightField,
                                          box.getStiffness(),
                                          box.getDamping(),
                                          box.getFriction() * heightField.friction,
                                          (ConstraintAccumulator) boxEntries.get(object));
                }
                Vector totalRegion = HeightMath.meshesAt(tmpPoint.getX(), tmpPoint.getZ());
                if (totalRegion != null) {
                    Iterator iter2 = totalRegion.iterator();
                    while (iter2.hasNext()) {
                        StaticMesh mesh = (StaticMesh) iter2.next();
                        // Mesh triangles use the box's friction unscaled; the standalone triangle
                        // loop below multiplies it by each triangle's scale instead.
                        collideStaticBox(mesh, box,
                                         box.getStiffness(),
                                         box.getDamping(),
                                         box.getFriction(),
                                         (ConstraintAccumulator) boxEntries.get(object));
                    }
                }
                Iterator staticIter = staticMeshes.iterator();
                while (staticIter.hasNext()) {
                    StaticMesh mesh = (StaticMesh) staticIter.next();
                    collideStaticBox(mesh, box,
                                     box.getStiffness(),
                                     box.getDamping(),
                                     box.getFriction(),
                                     (ConstraintAccumulator) boxEntries.get(object));
                }
                Vector regionVeciter = HeightMath.trianglesAt(tmpPoint.getX(), tmpPoint.getZ());
                if (regionVeciter != null) {
                    Iterator iter2 = regionVeciter.iterator();
                    while (iter2.hasNext()) {
                        CollisionTriangle triangle = (CollisionTriangle) iter2.next();
                        collideTriangleBox(triangle, box,
                                           box.getStiffness(),
                                           box.getDamping(),
                                           box.getFriction() * triangle.getScale(),
                                           (ConstraintAccumulator) boxEntries.get(object));
                    }
                }
                Iterator sphereIter = capsuleEntries.keySet().iterator();
                while (sphereIter.hasNext()) {
                    ContactSphere sphere = (ContactSphere) sphereIter.next();
                    float sk = sphere.getStiffness();
                    float bk = box.getStiffness();
                    float sd = sphere.getDamping();
                    float bd = box.getDamping();
                    float sf = sphere.getFriction();
                    float bf = box.getFriction();
                    ConstraintAccumulator boxEntry = (ConstraintAccumulator) boxEntries.get(box);
                    ConstraintAccumulator sphereEntry = (ConstraintAccumulator) capsuleEntries.get(sphere);
                    // Two coefficients combine as a * b / (a + b), like springs in series: 4 and 4
                    // give 2, and 3 and 6 give 2. The result is below the smaller input, and when
                    // both inputs are zero it is 0 / 0, which is NaN.
                    float combFriction = sf * bf / (sf + bf);
                    float combDamping = sd * bd / (sd + bd);
                    float combStiffness = sk * bk / (sk + bk);
                    collideBoxSphere(box, sphere, combFriction, combDamping, combStiffness, boxEntry, sphereEntry);
                }
                Iterator capIter = sphereEntries.keySet().iterator();
                while (capIter.hasNext()) {
                    RopeOwnerInner owner = (RopeOwnerInner) capIter.next();
                    float owner_stiffness = owner.getStiffness();
                    float box_stiffness = box.getStiffness();
                    float owner_damping = owner.getDamping();
                    float box_damping = box.getDamping();
                    float owner_friction = owner.getFriction();
                    float box_friction = box.getFriction();
                    ConstraintAccumulator boxEntry = (ConstraintAccumulator) boxEntries.get(box);
                    ConstraintAccumulator ownerEntry = (ConstraintAccumulator) sphereEntries.get(owner);
                    float combFriction = owner_friction * box_friction / (owner_friction + box_friction);
                    float combDamping = owner_damping * box_damping / (owner_damping + box_damping);
                    float combStiffness = owner_stiffness * box_stiffness / (owner_stiffness + box_stiffness);
                    // The same combination is used for each registered rope owner against this
                    // box, with the box's accumulator taking one side and the owner's the other.
                    collideBoxOwner(box, owner, combFriction, combDamping, combStiffness, boxEntry, ownerEntry);
                }
            }
            // test every rope owner against the planes, the height field
            // and all rope owners after it in the set
            int numberToSkip = 0;
            Set sphereSet = sphereEntries.keySet();
            Iterator sphereIter0 = sphereSet.iterator();
            while (sphereIter0.hasNext()) {
                RopeOwnerInner owner = (RopeOwnerInner) sphereIter0.next();
                // numberToSkip counts the owners visited so far, this one included, so skipping
                // that many on a fresh iterator lands on the first owner after it. Both iterators
                // walk the same unmodified key set in the same order; with owners P, Q and R, the
                // pairs tested are P-Q, P-R and Q-R.
                numberToSkip++;
                Iterator iter2 = planes.iterator();
                while (iter2.hasNext()) {
                    CollisionPlane plane = (CollisionPlane) iter2.next();
                    float stiff = owner.getStiffness();
                    float damp = owner.getDamping();
                    float ifric = owner.getFriction();
                    ConstraintAccumulator entry = (ConstraintAccumulator) sphereEntries.get(owner);
                    owner.copyCenter(tmpPosA);
                    float radius = owner.getRadius();
                    float distance = plane.signedDistance(tmpPosA);
                    // Quick reject on the owner's bounding radius; only nearby planes fetch the
                    // eight corners.
                    if (distance >= radius) {
                        continue;
                    }
                    Vector3f normal = plane.getNormal();
                    // fetch the eight world space corners of the rope owner
                    owner.getCorners(cornersA);
                    int hitCount = 0;
                    // Each corner below the plane adds an impulse of depth times stiffness along
                    // the normal, plus its torque about the center. Stiffness 500 and a corner
                    // 0.02 below give 10; a lever arm of (0.5, 0, 0) under normal (0, 1, 0) then
                    // adds 10 * (0, 0, 0.5) = (0, 0, 5) to angular.
                    for (int i = 0; i < 8; i++) {
                        distance = plane.signedDistance(cornersA[i]);
                        if (distance < 0.0f) {
                            hitCount++;
                            float impulse = -distance * stiff;
                            entry.linear.addX(impulse * normal.getX());
                            entry.linear.addY(impulse * normal.getY());
                            entry.linear.addZ(impulse * normal.getZ());
                            tmpDelta.setX(cornersA[i].getX() - tmpPosA.getX());
                            tmpDelta.setY(cornersA[i].getY() - tmpPosA.getY());
                            tmpDelta.setZ(cornersA[i].getZ() - tmpPosA.getZ());
                            // add the cross product to the angular accumulator
                            entry.angular.addX(impulse * (tmpDelta.getY() * normal.getZ() -
                                               tmpDelta.getZ() * normal.getY()));
                            entry.angular.addY(impulse * (tmpDelta.getZ() * normal.getX() -
                                               tmpDelta.getX() * normal.getZ()));
                            entry.angular.addZ(impulse * (tmpDelta.getX() * normal.getY() -
                                               tmpDelta.getY() * normal.getX()));
                            // computeJacobian overwrites the shared matrices, which recordContact
                            // must read before the next corner rebuilds them.
                            computeJacobian(ifric, damp, normal, tmpDelta);
                            recordContact(entry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, -distance);
                        }
                    }
                    // dirty is raised only when at least one corner touched the plane.
                    if (hitCount != 0) {
                        entry.dirty = true;
                    }
                }
                if (heightField != null) {
                    float stiff = owner.getStiffness();
                    float damp = owner.getDamping();
                    float ifric = owner.getFriction();
                    ConstraintAccumulator entry = (ConstraintAccumulator) sphereEntries.get(owner);
                    owner.copyCenter(tmpPosA);
                    float radius = owner.getRadius();
                    // distanceAndNormal measures the center and fills tmpNormalC; that one normal
                    // serves every corner, while each corner's depth comes from distanceTo after
                    // selecting the cell under the center.
                    float distance = heightField.distanceAndNormal(tmpPosA, tmpNormalC);
                    if (!(distance >= radius)) {
                        owner.getCorners(cornersA);
                        int hitCount = 0;
                        heightField.select(tmpPosA.getX(), tmpPosA.getZ());
                        for (int i = 0; i < 8; i++) {
                            distance = heightField.distanceTo(cornersA[i]);
                            if (distance < 0.0f) {
                                hitCount++;
                                float impulse = -distance * stiff;
                                entry.linear.addX(impulse * tmpNormalC.getX());
                                entry.linear.addY(impulse * tmpNormalC.getY());
                                entry.linear.addZ(impulse * tmpNormalC.getZ());
                                tmpDelta.setX(cornersA[i].getX() - tmpPosA.getX());
                                tmpDelta.setY(cornersA[i].getY() - tmpPosA.getY());
                                tmpDelta.setZ(cornersA[i].getZ() - tmpPosA.getZ());
                                entry.angular.addX(impulse * (tmpDelta.getY() * tmpNormalC.getZ() -
                                                   tmpDelta.getZ() * tmpNormalC.getY()));
                                entry.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalC.getX() -
                                                   tmpDelta.getX() * tmpNormalC.getZ()));
                                entry.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalC.getY() -
                                                   tmpDelta.getY() * tmpNormalC.getX()));
                                computeJacobian(ifric, damp, tmpNormalC, tmpDelta);
                                recordContact(entry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, -distance);
                            }
                        }
                        if (hitCount != 0) {
                            entry.dirty = true;
                        }
                    }
                }
                // skip the entries iterated so far so that every pair
                // is tested only once
                Iterator otherIter = sphereEntries.keySet().iterator();
                for (int i = 0; i < numberToSkip; i++) {
                    otherIter.next();
                }
                while (otherIter.hasNext()) {
                    RopeOwnerInner second = (RopeOwnerInner) otherIter.next();
                    float sk = owner.getStiffness();
                    float bk = second.getStiffness();
                    float sd = owner.getDamping();
                    float bd = second.getDamping();
                    float sf = owner.getFriction();
                    float bf = second.getFriction();
                    ConstraintAccumulator entryA = (ConstraintAccumulator) sphereEntries.get(owner);
                    ConstraintAccumulator entryB = (ConstraintAccumulator) sphereEntries.get(second);
                    float combFriction = sf * bf / (sf + bf);
                    float combDamping = sd * bd / (sd + bd);
                    float combStiffness = sk * bk / (sk + bk);
                    owner.copyCenter(tmpPosA);
                    second.copyCenter(tmpPosB);
                    // quick sphere-sphere rejection
                    float rA = owner.getRadius();
                    float rB = second.getRadius();
                    // Squared distances avoid a square root: radii 1 and 2 with centers 3.5 apart
                    // give 12.25 against 9, so the pair is skipped.
                    if (DistanceUtils.squaredDistance(tmpPosA, tmpPosB) >= (rA + rB) * (rA + rB)) {
                        continue;
                    }
                    int hitCount = 0;
                    // Each direction tests the corners of one owner inside the other, then that
                    // owner's edges through the other. computeCorners must come first because both
                    // calls read the corners, flags and centers it stores. The second round swaps
                    // owners and accumulators so each side also receives the other's reaction.
                    computeCorners(owner, second);
                    hitCount += collideCorners(second, combStiffness, combDamping, combFriction, entryA, entryB);
                    hitCount += collideEdges(owner, second, combStiffness, combDamping, combFriction, entryA, entryB);
                    computeCorners(second, owner);
                    hitCount += collideCorners(owner, combStiffness, combDamping, combFriction, entryB, entryA);
                    hitCount += collideEdges(second, owner, combStiffness, combDamping, combFriction, entryB, entryA);
                    // Both accumulators are marked only if any of the four tests found a contact.
                    if (hitCount == 0) {
                        continue;
                    }
                    entryA.dirty = true;
                    entryB.dirty = true;
                }
            }
            // test every contact sphere against the planes, the height field,
            // meshes, triangles and, if enabled, the spheres after it in the set
            int sphereIndex = 0;
            Iterator spIter = capsuleEntries.keySet().iterator();
            while (spIter.hasNext()) {
                ContactSphere sphere = (ContactSphere) spIter.next();
                // sphereIndex is the 1-based position of this sphere, used below to pair it only
                // with spheres later in the set.
                sphereIndex++;
                Iterator planeIter = planes.iterator();
                while (planeIter.hasNext()) {
                    CollisionPlane plane = (CollisionPlane) planeIter.next();
                    float stiff = sphere.getStiffness();
                    float damp = sphere.getDamping();
                    float ifric = sphere.getFriction();
                    ConstraintAccumulator sAccum = (ConstraintAccumulator) capsuleEntries.get(sphere);
                    sphere.copyCenter(tmpPosA);
                    float radius = sphere.getRadius();
                    // dTo is the signed distance of the center from the plane; the sphere touches
                    // only while it is below the radius.
                    float dTo = plane.signedDistance(tmpPosA);
                    if (dTo >= radius) {
                        continue;
                    }
                    Vector3f normal = plane.getNormal();
                    // project the sphere center onto the plane
                    tmpContact.setX(tmpPosA.getX() - dTo * normal.getX());
                    tmpContact.setY(tmpPosA.getY() - dTo * normal.getY());
                    tmpContact.setZ(tmpPosA.getZ() - dTo * normal.getZ());
                    // Radius 0.5 and dTo 0.3 give depth 0.2 and an impulse of 0.2 times stiffness
                    // along the normal. No torque is added, since the lever arm from the center to
                    // the projected point is parallel to the normal and its cross product would be
                    // zero.
                    float depth = radius - dTo;
                    float impulse = depth * stiff;
                    sAccum.linear.addX(impulse * normal.getX());
                    sAccum.linear.addY(impulse * normal.getY());
                    sAccum.linear.addZ(impulse * normal.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                    computeJacobian(ifric, damp, normal, tmpDelta);
                    recordContact(sAccum, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                    sAccum.dirty = true;
                }
                if (heightField != null) {
                    float stiff = sphere.getStiffness();
                    float damp = sphere.getDamping();
                    float ifric = sphere.getFriction();
                    ConstraintAccumulator sAccum = (ConstraintAccumulator) capsuleEntries.get(sphere);
                    sphere.copyCenter(tmpPosA);
                    float radius = sphere.getRadius();
                    // The height field normal at the center replaces the plane normal; otherwise
                    // the steps match the plane case.
                    float dTo = heightField.distanceAndNormal(tmpPosA, tmpNormalC);
                    if (!(dTo >= radius)) {
                        tmpContact.setX(tmpPosA.getX() - dTo * tmpNormalC.getX());
                        tmpContact.setY(tmpPosA.getY() - dTo * tmpNormalC.getY());
                        tmpContact.setZ(tmpPosA.getZ() - dTo * tmpNormalC.getZ());
                        float depth = radius - dTo;
                        float impulse = depth * stiff;
                        sAccum.linear.addX(impulse * tmpNormalC.getX());
                        sAccum.linear.addY(impulse * tmpNormalC.getY());
                        sAccum.linear.addZ(impulse * tmpNormalC.getZ());
                        tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                        tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                        tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                        computeJacobian(ifric, damp, tmpNormalC, tmpDelta);
                        recordContact(sAccum, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                        sAccum.dirty = true;
                    }
                }
                // Meshes are looked up at the sphere center copied into tmpTuple, and the
                // triangles further down at the same center copied into tmpPoint.
                sphere.copyCenter(tmpTuple);
                Vector totalRegion = HeightMath.meshesAt(tmpTuple.getX(), tmpTuple.getZ());
                if (totalRegion != null) {
                    Iterator meshIter = totalRegion.iterator();
                    while (meshIter.hasNext()) {
                        StaticMesh mesh = (StaticMesh) meshIter.next();
                        collideStaticSphere(mesh, sphere, sphere.getStiffness(), sphere.getDamping(),
                                            sphere.getFriction(), (ConstraintAccumulator) capsuleEntries.get(sphere));
                    }
                }
                Iterator staticIter = staticMeshes.iterator();
                while (staticIter.hasNext()) {
                    StaticMesh mesh = (StaticMesh) staticIter.next();
                    collideStaticSphere(mesh, sphere, sphere.getStiffness(), sphere.getDamping(),
                                        sphere.getFriction(), (ConstraintAccumulator) capsuleEntries.get(sphere));
                }
                sphere.copyCenter((Tuple3f) tmpPoint);
                Vector triangles = HeightMath.trianglesAt(tmpPoint.getX(), tmpPoint.getZ());
                if (triangles != null) {
                    Iterator triIter = triangles.iterator();
                    while (triIter.hasNext()) {
                        CollisionTriangle triangle = (CollisionTriangle) triIter.next();
                        // As for boxes, the triangle's scale multiplies the sphere's friction.
                        collideTriangleSphere(triangle, sphere, sphere.getStiffness(), sphere.getDamping(),
                                              sphere.getFriction() * triangle.getScale(),
                                              (ConstraintAccumulator) capsuleEntries.get(sphere));
                    }
                }
                // With warmStart off, contact spheres never collide with one another.
                if (warmStart) {
                    int index = 0;
                    Iterator otherIter = capsuleEntries.keySet().iterator();
                    while (otherIter.hasNext()) {
                        ContactSphere other = (ContactSphere) otherIter.next();
                        // only the spheres after the current one
                        if (++index <= sphereIndex) {
                            continue;
                        }
                        // Only the first sphere's coefficients are used, each halved; the second
                        // sphere's stiffness, damping and friction do not enter.
                        float stiff = sphere.getStiffness() / 2.0f;
                        float damp = sphere.getDamping() / 2.0f;
                        float ifric = sphere.getFriction() / 2.0f;
                        ConstraintAccumulator entryA = (ConstraintAccumulator) capsuleEntries.get(sphere);
                        ConstraintAccumulator entryB = (ConstraintAccumulator) capsuleEntries.get(other);
                        sphere.copyCenter(tmpPosA);
                        other.copyCenter(tmpPosB);
                        float rA = sphere.getRadius();
                        float rB = other.getRadius();
                        float dist = FastMath.sqrt(DistanceUtils.squaredDistance(tmpPosA, tmpPosB));
                        // Coincident centers are skipped, since the normal is divided by dist.
                        if (dist >= rA + rB || dist <= 0.0f) {
                            continue;
                        }
                        float depth = rA + rB - dist;
                        // The contact point splits the center line by the radii. With rA 1, rB 3
                        // and A at x 0, B at x 3, weight 0.75 places it at 0 * 0.75 + 3 * 0.25 =
                        // 0.75. The normal runs from B to A, so A is pushed away from B.
                        float weight = rB / (rA + rB);
                        float rest = 1.0f - weight;
                        tmpContact.setX(tmpPosA.getX() * weight + tmpPosB.getX() * rest);
                        tmpContact.setY(tmpPosA.getY() * weight + tmpPosB.getY() * rest);
                        tmpContact.setZ(tmpPosA.getZ() * weight + tmpPosB.getZ() * rest);
                        tmpNormal.setX((tmpPosA.getX() - tmpPosB.getX()) / dist);
                        tmpNormal.setY((tmpPosA.getY() - tmpPosB.getY()) / dist);
                        tmpNormal.setZ((tmpPosA.getZ() - tmpPosB.getZ()) / dist);
                        tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                        tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                        tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                        // coefficients grow with the overlap
                        float scaledStiff = stiff * (100.0f * Math.abs(depth));
                        float scaledDamp = damp * (100.0f * Math.abs(depth));
                        float scaledFric = ifric * (100.0f * Math.abs(depth));
                        // Stiffness is itself scaled by 100 times depth, so the impulse grows with
                        // depth squared: a sphere stiffness of 10 halves to 5, depth 0.1 scales it
                        // to 50, and the impulse is 0.1 * 50 = 5.
                        float impulse = depth * scaledStiff;
                        entryA.linear.addX(impulse * tmpNormal.getX());
                        entryA.linear.addY(impulse * tmpNormal.getY());
                        entryA.linear.addZ(impulse * tmpNormal.getZ());
                        // B receives the opposite linear impulse; neither sphere receives an
                        // angular impulse in this test.
                        entryB.linear.addX(-impulse * tmpNormal.getX());
                        entryB.linear.addY(-impulse * tmpNormal.getY());
                        entryB.linear.addZ(-impulse * tmpNormal.getZ());
                        computeJacobian(scaledFric, scaledDamp, tmpNormal, tmpDelta);
                        recordContact(entryA, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                        entryA.dirty = true;
                        // The second record uses B's lever arm to the shared contact point and the
                        // reversed normal.
                        tmpDelta.setX(tmpContact.getX() - tmpPosB.getX());
                        tmpDelta.setY(tmpContact.getY() - tmpPosB.getY());
                        tmpDelta.setZ(tmpContact.getZ() - tmpPosB.getZ());
                        tmpNormal.negate();
                        computeJacobian(scaledFric, scaledDamp, tmpNormal, tmpDelta);
                        recordContact(entryB, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                        entryB.dirty = true;
                    }
                }
            }
            // polyline contacts against the planes and the height field,
            // followed by attachments and sensor checks
            Iterator polyIter = polyEntries.keySet().iterator();
            while (polyIter.hasNext()) {
                PolyShape poly = (PolyShape) polyIter.next();
                // Inactive polylines skip all contact, attachment and sensor work below.
                if (!poly.isActive()) {
                    continue;
                }
                Iterator planeIter = planes.iterator();
                while (planeIter.hasNext()) {
                    CollisionPlane plane = (CollisionPlane) planeIter.next();
                    float stiff = poly.getStiffness();
                    float damp = poly.getDamping();
                    float ifric = poly.getFriction();
                    PolyState state = (PolyState) polyEntries.get(poly);
                    poly.copyCenter(tmpPosA);
                    float radius = poly.getRadius();
                    // The bounding radius gates the whole plane; the depth of each corner then
                    // decides its own contact.
                    if (plane.signedDistance(tmpPosA) >= radius) {
                        continue;
                    }
                    Vector3f normal = plane.getNormal();
                    Point3f[] corners = poly.getCorners();
                    Vector3f[] velocities = poly.getVelocities();
                    int count = poly.getCount();
                    boolean contacted = false;
                    // Corners and velocities are indexed in step, and count bounds both as well as
                    // the state's impulse arrays; each corner below the plane adds depth times
                    // stiffness along the normal to its own linear slot.
                    for (int i = 0; i < count; i++) {
                        float distance = plane.signedDistance(corners[i]);
                        float impulse = -distance * stiff;
                        if (distance < 0.0f) {
                            contacted = true;
                            state.linearImpulses[i].addX(impulse * normal.getX());
                            state.linearImpulses[i].addY(impulse * normal.getY());
                            state.linearImpulses[i].addZ(impulse * normal.getZ());
                            float along = normal.getX() * velocities[i].getX()
                                    + normal.getY() * velocities[i].getY()
                                    + normal.getZ() * velocities[i].getZ();
                            // Only corners moving into the plane receive the velocity terms: minus
                            // damping times the normal part and minus friction times the
                            // tangential part. Normal (0, 1, 0), velocity (2, -1, 0), damping 0.5
                            // and friction 0.1 give along -1, so 0.5 is added on y and 0.2 taken
                            // off x.
                            if (along < 0.0f) {
                                // damp the normal part and apply friction to the tangential part
                                state.angularImpulses[i].subX(damp * along * normal.getX());
                                state.angularImpulses[i].subY(damp * along * normal.getY());
                                state.angularImpulses[i].subZ(damp * along * normal.getZ());
                                tmpContact.setX(velocities[i].getX() - along * normal.getX());
                                tmpContact.setY(velocities[i].getY() - along * normal.getY());
                                tmpContact.setZ(velocities[i].getZ() - along * normal.getZ());
                                state.angularImpulses[i].subX(ifric * tmpContact.getX());
                                state.angularImpulses[i].subY(ifric * tmpContact.getY());
                                state.angularImpulses[i].subZ(ifric * tmpContact.getZ());
                            }
                        }
                    }
                    // OR-ing keeps the flag set when any plane or the height field touched the
                    // polyline in this pass.
                    state.contacted |= contacted;
                }
                if (heightField != null) {
                    float stiff = poly.getStiffness();
                    float damp = poly.getDamping();
                    float ifric = poly.getFriction();
                    PolyState state = (PolyState) polyEntries.get(poly);
                    poly.copyCenter(tmpPosA);
                    float radius = poly.getRadius();
                    // As for rope owners, one normal comes from the polyline center and each
                    // corner's depth from distanceTo after select.
                    if (!(heightField.distanceAndNormal(tmpPosA, tmpNormalC) >= radius)) {
                        Point3f[] corners = poly.getCorners();
                        Vector3f[] velocities = poly.getVelocities();
                        int count = poly.getCount();
                        heightField.select(tmpPosA.getX(), tmpPosA.getZ());
                        boolean contacted = false;
                        for (int i = 0; i < count; i++) {
                            float distance = heightField.distanceTo((Tuple3f) corners[i]);
                            float impulse = -distance * stiff;
                            if (distance < 0.0f) {
                                contacted = true;
                                state.linearImpulses[i].addX(impulse * tmpNormalC.getX());
                                state.linearImpulses[i].addY(impulse * tmpNormalC.getY());
                                state.linearImpulses[i].addZ(impulse * tmpNormalC.getZ());
                                float along = tmpNormalC.getX() * velocities[i].getX()
                                        + tmpNormalC.getY() * velocities[i].getY()
                                        + tmpNormalC.getZ() * velocities[i].getZ();
                                if (along < 0.0f) {
                                    state.angularImpulses[i].subX(damp * along * tmpNormalC.getX());
                                    state.angularImpulses[i].subY(damp * along * tmpNormalC.getY());
                                    state.angularImpulses[i].subZ(damp * along * tmpNormalC.getZ());
                                    tmpContact.setX(velocities[i].getX() - along * tmpNormalC.getX());
                                    tmpContact.setY(velocities[i].getY() - along * tmpNormalC.getY());
                                    tmpContact.setZ(velocities[i].getZ() - along * tmpNormalC.getZ());
                                    state.angularImpulses[i].subX(ifric * tmpContact.getX());
                                    state.angularImpulses[i].subY(ifric * tmpContact.getY());
                                    state.angularImpulses[i].subZ(ifric * tmpContact.getZ());
                                }
                            }
                        }
                        state.contacted |= contacted;
                    }
                }
                if (poly instanceof AnchoredPoly) {
                    AnchoredPoly anchored = (AnchoredPoly) poly;
                    // Attachment runs only while canAttach holds; the end point is compared with
                    // every contact sphere and then every rope owner.
                    if (anchored.canAttach()) {
                        Iterator sphereIter = capsuleEntries.keySet().iterator();
                        while (sphereIter.hasNext()) {
                            ContactSphere sphere = (ContactSphere) sphereIter.next();
                            sphere.copyCenter(tmpPosA);
                            anchored.copyEndPoint(tmpPosB);
                            float radius = sphere.getRadius();
                            float distSq = DistanceUtils.squaredDistance(tmpPosA, tmpPosB);
                            // Sphere rule by mode: 0 attaches within the radius, 1 within 1.5
                            // radii, 2 within 2 radii, and any other mode skips the distance check
                            // so every sphere attaches. Radius 0.4 with the end point 0.5 away
                            // gives distSq 0.25 against 0.16, 0.36 and 0.64, so only modes 1 and 2
                            // attach.
                            switch (solverMode) {
                                case 0:
                                    if (distSq > radius * radius) {
                                        continue;
                                    }
                                    break;
                                case 1:
                                    if (distSq > 2.25f * radius * radius) {
                                        continue;
                                    }
                                    break;
                                case 2:
                                    if (distSq > 4.0f * radius * radius) {
                                        continue;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            anchored.attach((Anchorable) sphere);
                        }
                        Iterator ownerIter = sphereEntries.keySet().iterator();
                        while (ownerIter.hasNext()) {
                            RopeOwnerInner owner = (RopeOwnerInner) ownerIter.next();
                            owner.copyCenter(tmpPosA);
                            anchored.copyEndPoint(tmpPosB);
                            float radius = owner.getRadius();
                            float distSq = DistanceUtils.squaredDistance(tmpPosA, tmpPosB);
                            // Owner rule by mode: 0 also needs the end point, taken into the
                            // owner's frame in tmpContact, to pass containsLocal; 1 compares
                            // against 2 r squared, about 1.41 radii; 2 allows 2 radii; any other
                            // mode never attaches an owner.
                            switch (solverMode) {
                                case 0:
                                    if (!(distSq > radius * radius)) {
                                        owner.toLocal(tmpContact, tmpPosB);
                                        if (owner.containsLocal(tmpContact)) {
                                            anchored.attach((Anchorable) owner);
                                        }
                                    }
                                    continue;
                                case 1:
                                    if (distSq <= radius * 2.0f * radius) {
                                        anchored.attach((Anchorable) owner);
                                    }
                                    continue;
                                case 2:
                                    if (distSq <= 4.0f * radius * radius) {
                                        anchored.attach((Anchorable) owner);
                                    }
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    // Every triggering listener calls onSensor once more, so several listeners can
                    // give several calls in one pass; this check runs even while canAttach is
                    // false.
                    if (anchored.checksSensors()) {
                        Iterator listenerIter = sensorListeners.iterator();
                        while (listenerIter.hasNext()) {
                            SensorListener listener = (SensorListener) listenerIter.next();
                            if (listener.triggers(anchored)) {
                                anchored.onSensor();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collides the box with a ground plane through the box's contact vertices.
     */
    private void collideBoxPlane(BoxShape box, CollisionPlane plane, float friction, float damping,
                                 float stiffness, ConstraintAccumulator entry) {
        net.ZaldeVel.settings.Settings.getInstance();
        box.copyPosition(tmpPosA);
        float radius = box.getRadius();
        // Quick reject on the box's bounding radius, so the vertex solver runs only for boxes near
        // the plane.
        if (plane.signedDistance(tmpPosA) >= radius) {
            return;
        }
        Vector3f normal = plane.getNormal();
        tempBuffer.clear();
        // The vertex solver fills tempBuffer with groups of contact vertices; transformPoint maps
        // each vertex point into tmpContact, which is then measured against the plane.
        box.getSolver().collectContacts(plane, tempBuffer, null, null, null, null, null, null, null, null);
        int hitCount = 0;
        Vector contacts = tempBuffer.getContacts();
        // The 300 cap is checked before each group, so a group already begun is finished even if
        // it pushes the count past 300.
        for (int i = 0; i < contacts.size() && entry.count <= 300; i++) {
            Vector vertices = (Vector) contacts.get(i);
            for (int j = 0; j < vertices.size(); j++) {
                Point3f p = ((ContactVertex) vertices.get(j)).getPoint();
                box.transformPoint(tmpContact, p);
                float depth = plane.signedDistance(tmpContact);
                if (depth < 0.0f) {
                    hitCount++;
                    float impulse = -depth * stiffness;
                    entry.linear.addX(impulse * normal.getX());
                    entry.linear.addY(impulse * normal.getY());
                    entry.linear.addZ(impulse * normal.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                    entry.angular.addX(impulse * (tmpDelta.getY() * normal.getZ() - tmpDelta.getZ() * normal.getY()));
                    entry.angular.addY(impulse * (tmpDelta.getZ() * normal.getX() - tmpDelta.getX() * normal.getZ()));
                    entry.angular.addZ(impulse * (tmpDelta.getX() * normal.getY() - tmpDelta.getY() * normal.getX()));
                    // The box overload of computeJacobian builds the friction block from the box's
                    // extents.
                    computeJacobian(box, friction, damping, normal, tmpDelta);
                    recordContact(entry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, -depth);
                }
            }
        }
        // minDepth keeps the smallest depth value among the surfaces the box touched in this pass.
        if (hitCount > 0) {
            entry.dirty = true;
            if (plane.depth < entry.minDepth) {
                entry.minDepth = plane.depth;
            }
        }
    }

    /**
     * Collides the box with the height field through the box's contact vertices.
     */
    private void collideBoxHeightField(BoxShape box, Updatable2 field, float stiffness, float damping,
                                       float friction, ConstraintAccumulator entry) {
        net.ZaldeVel.settings.Settings.getInstance();
        tempBuffer.clear();
        // There is no bounding reject here; solve calls this only for boxes whose bounding sphere
        // dips below HeightMath's height. Each vertex gets its own field distance and normal.
        box.getSolver().collectContacts(field, tempBuffer, null, null, null, null, null, null, null, null);
        int hitCount = 0;
        box.copyPosition(tmpPosA);
        Vector contacts = tempBuffer.getContacts();
        for (int i = 0; i < contacts.size() && entry.count <= 300; i++) {
            Vector vertices = (Vector) contacts.get(i);
            for (int j = 0; j < vertices.size(); j++) {
                Point3f p = ((ContactVertex) vertices.get(j)).getPoint();
                box.transformPoint(tmpContact, p);
                float depth = field.distanceAndNormal(tmpContact, tmpNormalC);
                if (depth < 0.0f) {
                    hitCount++;
                    float impulse = -depth * stiffness;
                    entry.linear.addX(impulse * tmpNormalC.getX());
                    entry.linear.addY(impulse * tmpNormalC.getY());
                    entry.linear.addZ(impulse * tmpNormalC.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                    entry.angular.addX(impulse * (tmpDelta.getY() * tmpNormalC.getZ() - tmpDelta.getZ() * tmpNormalC.getY()));
                    entry.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalC.getX() - tmpDelta.getX() * tmpNormalC.getZ()));
                    entry.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalC.getY() - tmpDelta.getY() * tmpNormalC.getX()));
                    computeJacobian(box, friction, damping, tmpNormalC, tmpDelta);
                    recordContact(entry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, -depth);
                }
            }
        }
        if (hitCount > 0) {
            entry.dirty = true;
            if (field.depth < entry.minDepth) {
                entry.minDepth = field.depth;
            }
        }
    }

    /**
     * Collides the box with a contact sphere, accumulating into both entries.
     */
    private void collideBoxSphere(BoxShape box, ContactSphere sphere, float friction, float damping, float stiffness,
                                  ConstraintAccumulator boxEntry, ConstraintAccumulator sphereEntry) {
        net.ZaldeVel.settings.Settings.getInstance();
        box.copyPosition(tmpPosA);
        float boxRadius = box.getRadius();
        sphere.copyCenter(tmpPosB);
        float sphereRadius = sphere.getRadius();
        // Quick reject when the centers are at least the two radii apart.
        if (FastMath.sqrt(DistanceUtils.squaredDistance(tmpPosA, tmpPosB)) >= boxRadius + sphereRadius) {
            return;
        }
        tempBuffer.clear();
        // The sphere center is taken into the box's frame by toLocal, and the vertex solver
        // receives it with the sphere radius.
        box.toLocal(tmpContact, tmpPosB);
        box.getSolver().collectContacts(tmpContact.getX(), tmpContact.getY(), tmpContact.getZ(), sphereRadius, tempBuffer);
        int hitCount = 0;
        Vector contacts = tempBuffer.getContacts();
        for (int i = 0; i < contacts.size() && boxEntry.count <= 300; i++) {
            Vector vertices = (Vector) contacts.get(i);
            for (int j = 0; j < vertices.size(); j++) {
                Point3f p = ((ContactVertex) vertices.get(j)).getPoint();
                box.transformPoint(tmpContact, p);
                float centerDistance = sphere.distanceTo((Tuple3f) tmpContact);
                // A vertex counts when it lies inside the sphere; depth is how far inside.
                if (centerDistance < sphereRadius) {
                    float depth = sphereRadius - centerDistance;
                    hitCount++;
                    float impulse = depth * stiffness;
                    tmpNormal.setX(tmpContact.getX() - tmpPosB.getX());
                    tmpNormal.setY(tmpContact.getY() - tmpPosB.getY());
                    tmpNormal.setZ(tmpContact.getZ() - tmpPosB.getZ());
                    // Dividing by the radius instead of the vertex distance gives the normal a
                    // length of centerDistance / sphereRadius: a vertex 0.3 from the center of a
                    // 0.5 sphere gets length 0.6 and depth 0.2.
                    tmpNormal.div(sphereRadius);
                    tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                    boxEntry.linear.addX(impulse * tmpNormal.getX());
                    boxEntry.linear.addY(impulse * tmpNormal.getY());
                    boxEntry.linear.addZ(impulse * tmpNormal.getZ());
                    boxEntry.angular.addX(impulse * (tmpDelta.getY() * tmpNormal.getZ() - tmpDelta.getZ() * tmpNormal.getY()));
                    boxEntry.angular.addY(impulse * (tmpDelta.getZ() * tmpNormal.getX() - tmpDelta.getX() * tmpNormal.getZ()));
                    boxEntry.angular.addZ(impulse * (tmpDelta.getX() * tmpNormal.getY() - tmpDelta.getY() * tmpNormal.getX()));
                    computeJacobian(friction, damping, tmpNormal, tmpDelta);
                    recordContact(boxEntry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                    tmpDelta.setX(tmpContact.getX() - tmpPosB.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosB.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosB.getZ());
                    // The sphere gets the same impulse in the opposite direction, with a lever arm
                    // from its own center, but no angular part.
                    tmpNormal.negate();
                    sphereEntry.linear.addX(impulse * tmpNormal.getX());
                    sphereEntry.linear.addY(impulse * tmpNormal.getY());
                    sphereEntry.linear.addZ(impulse * tmpNormal.getZ());
                    computeJacobian(friction, damping, tmpNormal, tmpDelta);
                    recordContact(sphereEntry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                }
            }
        }
        if (hitCount > 0) {
            boxEntry.dirty = true;
            sphereEntry.dirty = true;
        }
    }

    /**
     * Collides the box with a rope owner, accumulating into both entries.
     */
    private void collideBoxOwner(BoxShape box, RopeOwnerInner owner, float friction, float damping, float stiffness,
                                 ConstraintAccumulator boxEntry, ConstraintAccumulator ownerEntry) {
        net.ZaldeVel.settings.Settings.getInstance();
        box.copyPosition(tmpPosA);
        float boxRadius = box.getRadius();
        owner.copyCenter(tmpPosB);
        float ownerRadius = owner.getRadius();
        if (FastMath.sqrt(DistanceUtils.squaredDistance(tmpPosA, tmpPosB)) >= boxRadius + ownerRadius) {
            return;
        }
        tempBuffer.clear();
        box.getSolver().collectContacts(owner, tempBuffer, null, null, null, null, null, null, null, null, false, false,
                false, false, false, false, false, false);
        int hitCount = 0;
        Vector contacts = tempBuffer.getContacts();
        for (int i = 0; i < contacts.size() && boxEntry.count <= 300; i++) {
            Vector vertices = (Vector) contacts.get(i);
            for (int j = 0; j < vertices.size(); j++) {
                Point3f p = ((ContactVertex) vertices.get(j)).getPoint();
                box.transformPoint(tmpContact, p);
                // Each world vertex is taken into the owner's frame, where localDepth returns a
                // positive depth and a local normal for points inside; rotateVector turns that
                // normal back to world space.
                owner.toLocal(tmpDelta, tmpContact);
                float depth = owner.localDepth(tmpDelta, tmpNormal);
                if (depth > 0.0f) {
                    hitCount++;
                    owner.rotateVector(tmpNormalB, tmpNormal);
                    float impulse = depth * stiffness;
                    boxEntry.linear.addX(impulse * tmpNormalB.getX());
                    boxEntry.linear.addY(impulse * tmpNormalB.getY());
                    boxEntry.linear.addZ(impulse * tmpNormalB.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                    boxEntry.angular.addX(impulse * (tmpDelta.getY() * tmpNormalB.getZ() - tmpDelta.getZ() * tmpNormalB.getY()));
                    boxEntry.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalB.getX() - tmpDelta.getX() * tmpNormalB.getZ()));
                    boxEntry.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalB.getY() - tmpDelta.getY() * tmpNormalB.getX()));
                    computeJacobian(friction, damping, tmpNormalB, tmpDelta);
                    recordContact(boxEntry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                    // The owner receives the reverse impulse and torque about its own center.
                    tmpNormalB.negate();
                    ownerEntry.linear.addX(impulse * tmpNormalB.getX());
                    ownerEntry.linear.addY(impulse * tmpNormalB.getY());
                    ownerEntry.linear.addZ(impulse * tmpNormalB.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosB.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosB.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosB.getZ());
                    ownerEntry.angular.addX(impulse * (tmpDelta.getY() * tmpNormalB.getZ() - tmpDelta.getZ() * tmpNormalB.getY()));
                    ownerEntry.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalB.getX() - tmpDelta.getX() * tmpNormalB.getZ()));
                    ownerEntry.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalB.getY() - tmpDelta.getY() * tmpNormalB.getX()));
                    computeJacobian(friction, damping, tmpNormalB, tmpDelta);
                    recordContact(ownerEntry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                }
            }
        }
        if (hitCount > 0) {
            boxEntry.dirty = true;
            ownerEntry.dirty = true;
        }
    }

    /**
     * Removes all registered contact shapes and sensor listeners.
     */
    public final synchronized void reset() {
        // simply flush the HashMaps containing the body and accumulator pairs
        sphereEntries.clear();
        // Bodies, planes, meshes, triangles and the height field stay registered; only the four
        // shape maps and the sensor listeners are emptied.
        capsuleEntries.clear();
        boxEntries.clear();
        polyEntries.clear();
        sensorListeners.clear();
    }

    /**
     * Register a body which will be controlled by the collision solver.
     */
    public final synchronized void addBody(SettingsContext context) {
        // contains uses equals, so a context already present keeps its place, which matters
        // because the first context supplies restDistance.
        if (!bodies.contains(context)) {
            bodies.add(context);
        }
    }

    /**
     * Remove all contexts belonging to the given body.
     */
    public final synchronized void removeBodiesOf(AbstractBody body) {
        // by doing the loop backwards we avoid skipping
        // over unprocessed elements after a removal
        for (int i = bodies.size() - 1; i >= 0; i--) {
            SettingsContext context = bodies.get(i);
            // Contexts match by identity of their body, so every context of that body is removed.
            if (context.body == body)
                bodies.remove(i);
        }
    }

    /**
     * Duplicates, judged by equals, are ignored.
     */
    public final synchronized void addStaticMesh(StaticMesh mesh) {
        if (!staticMeshes.contains(mesh)) {
            staticMeshes.add(mesh);
        }
    }

    /**
     * Does nothing when the mesh is not registered.
     */
    public final synchronized void removeStaticMesh(StaticMesh mesh) {
        if (staticMeshes.contains(mesh)) {
            staticMeshes.remove(mesh);
        }
    }

    /**
     * Registers a contact shape to the solver under every type it can be cast to.
     */
    public final synchronized void addContact(TrackedObject body) {
        // A body can land in several maps, one per type it implements, tried in the order rope
        // owner, contact sphere, box, polyline. Finding it already in one map returns at once, so
        // the later types are not checked; a failed cast moves on to the next type. A null body
        // passes every cast, is skipped by the null checks and returns at the polyline step.
        try {
            RopeOwnerInner owner = (RopeOwnerInner) body;
            if (owner != null) {
                // abort if the owner is already in the map
                if (sphereEntries.containsKey(owner)) {
                    return;
                }
                // Each new registration gets its own fresh accumulator.
                ConstraintAccumulator eAccum = new ConstraintAccumulator();
                sphereEntries.put(owner, eAccum);
            }
        } catch (ClassCastException cExe) {
            // do nothing, simply continue to try the next class cast
        }
        try {
            ContactSphere sphere = (ContactSphere) body;
            if (sphere != null) {
                if (capsuleEntries.containsKey(sphere)) {
                    return;
                }
                ConstraintAccumulator eAccum = new ConstraintAccumulator();
                capsuleEntries.put(sphere, eAccum);
            }
        } catch (ClassCastException cExe) {
            // do nothing, simply continue to try the next class cast
        }
        try {
            BoxShape box = (BoxShape) body;
            if (box != null) {
                if (boxEntries.containsKey(box)) {
                    return;
                }
                ConstraintAccumulator eAccum = new ConstraintAccumulator();
                boxEntries.put(box, eAccum);
            }
        } catch (ClassCastException cExe) {
            // do nothing, simply continue to try the next class cast
        }
        try {
            PolyShape poly = (PolyShape) body;
            if (poly == null) {
                return;
            } else {
                if (polyEntries.containsKey(poly)) {
                    return;
                }
                // The polyline state is sized from getCount at registration time.
                PolyState state = new PolyState(poly.getCount());
                polyEntries.put(poly, state);
                return;
            }
        } catch (ClassCastException cExe) {
            return;
        }
    }

    /**
     * Registers a single polyline entry.
     */
    public final synchronized void addPolyEntry(PolyShape entry) {
        // The same polyline registration as in addContact, without trying the other types.
        if (polyEntries.containsKey(entry)) {
            return;
        }
        PolyState state = new PolyState(entry.getCount());
        polyEntries.put(entry, state);
    }

    /**
     * The pairing with its state is dropped; unknown entries are ignored.
     */
    public final synchronized void removePolyEntry(PolyShape entry) {
        if (polyEntries.containsKey(entry)) {
            polyEntries.remove(entry); // remove this pairing with its accumulator
        }
    }

    /**
     * Adds a single collision triangle to the collision solver.
     */
    public final synchronized void addPrimitive(CollisionTriangle primitive) {
        // add this item if it doesn't exist
        if (!collisionShapes.contains(primitive)) {
            collisionShapes.add(primitive);
        }
    }

    /**
     * Adds every collision triangle of the list to the collision solver.
     */
    public final synchronized void addPrimitives(List list) {
        // Each element is cast to CollisionTriangle as it is read, so a list holding another type
        // throws ClassCastException after the earlier elements were already added.
        for (CollisionTriangle triangle : (List<CollisionTriangle>) list) {
            addPrimitive(triangle);
        }
    }

    /**
     * Only the standalone triangles go; meshes, planes and the height field stay.
     */
    public final synchronized void clearPrimitives() {
        collisionShapes.clear();
    }

    /**
     * With no field, solve and queryDistance skip all height field tests.
     */
    public final synchronized void clearHeightField() {
        heightField = null;
    }

    /**
     * Replaces any earlier field.
     */
    public final synchronized void setHeightField(Updatable2 field) {
        heightField = field;
    }

    public final synchronized void clearStaticMeshes() {
        staticMeshes.clear();
    }

    /**
     * Returns the list itself, so changes made through it affect the solver directly.
     */
    public final Vector getStaticMeshes() {
        return staticMeshes;
    }

    /**
     * Removes a contact shape from every registry it can be cast to.
     */
    public final synchronized void removeContact(TrackedObject body) {
        // Unlike addContact, nothing returns early on a found entry, so the body is removed from
        // every map that holds it.
        try {
            RopeOwnerInner owner = (RopeOwnerInner) body;
            if (owner != null) {
                if (sphereEntries.containsKey(owner)) {
                    sphereEntries.remove(owner);
                }
            }
        } catch (ClassCastException cExe) {
            // do nothing, simply continue to try the next class cast
        }
        try {
            ContactSphere sphere = (ContactSphere) body;
            if (sphere != null) {
                if (capsuleEntries.containsKey(sphere)) {
                    capsuleEntries.remove(sphere);
                }
            }
        } catch (ClassCastException cExe) {
            // do nothing, simply continue to try the next class cast
        }
        try {
            BoxShape box = (BoxShape) body;
            if (box != null) {
                if (boxEntries.containsKey(box)) {
                    boxEntries.remove(box);
                }
            }
        } catch (ClassCastException cExe) {
            // do nothing, simply continue to try the next class cast
        }
        try {
            PolyShape poly = (PolyShape) body;
            if (poly == null) {
                return;
            } else {
                if (polyEntries.containsKey(poly)) {
                    polyEntries.remove(poly);
                }
            }
        } catch (ClassCastException cExe) {
            // do nothing
        }
    }

    /**
     * Registers a single sensor listener to the solver.
     */
    public final synchronized void addSensorListener(SensorListener listener) {
        // only add the object if its not already in the solver
        if (!sensorListeners.contains(listener)) {
            sensorListeners.add(listener);
        }
    }

    /**
     * Removes a single sensor listener from the solver.
     */
    public final synchronized void removeSensorListener(SensorListener listener) {
        // remove the listener if it is already in the list, or do nothing
        if (sensorListeners.contains(listener)) {
            sensorListeners.remove(listener);
        }
    }

    /**
     * Returns the stored {@link ConstraintAccumulator} for the given owner.
     */
    public final ConstraintAccumulator getSphereEntry(RopeOwnerInner owner) {
        // Each of these lookups returns null when the shape was never registered or has been
        // removed.
        return (ConstraintAccumulator) sphereEntries.get(owner);
    }

    public final ConstraintAccumulator getCapsuleEntry(ContactSphere sphere) {
        return (ConstraintAccumulator) capsuleEntries.get(sphere);
    }

    public final ConstraintAccumulator getBoxEntry(BoxShape box) {
        return (ConstraintAccumulator) boxEntries.get(box);
    }

    public final PolyState getPolyEntry(PolyShape box) {
        return (PolyState) polyEntries.get(box);
    }

    /**
     * Returns the smallest distance from the point to the ground planes, the
     * height field, the collision triangles below it and the ground, capped at 100.
     */
    public final float queryDistance(Vector3f origin) {
        float item;
        float distShort;
        // Starting at 100 caps the result; each source below can only lower it.
        float distance = 100.0f;
        // query all the ground planes
        Iterator iter = planes.iterator();
        while (iter.hasNext()) {
            CollisionPlane plane = (CollisionPlane) iter.next();
            // Signed distances can be negative, so a point below a plane yields a negative result.
            float sdist = plane.signedDistance(origin);
            if (sdist < distance) {
                distance = sdist;
            }
        }
        if (heightField != null) {
            // test distance to height field, if it is available
            heightField.select(origin.getX(), origin.getZ());
            float hDist = heightField.distanceTo(origin);
            if (hDist < distance) {
                distance = hDist;
            }
        }
        // query all the possible triangle contacts
        Iterator iterPrim = collisionShapes.iterator();
        boolean test = false;
        while (iterPrim.hasNext()) {
            CollisionTriangle triangle = (CollisionTriangle) iterPrim.next();
            // Only triangles reporting the point above them contribute, through their penetration
            // value.
            test = triangle.isAbove(origin);
            if (test) {
                distShort = triangle.getPenetration();
                if (distShort < distance) {
                    distance = distShort;
                }
            }
        }
        // The last candidate is the height above HeightMath's ground at this x and z; planes at
        // 3.0, field at 2.5 and a ground height difference of 1.8 give 1.8.
        item = origin.getY() - HeightMath.groundAt(origin.getX(), origin.getZ());
        if (item < distance) {
            distance = item;
        }
        return distance;
    }

    /**
     * Returns the distance measured for the first registered body during the
     * last position pass.
     */
    public final float getRestDistance() {
        // The value from the last position pass; solve(false) leaves it unchanged.
        return restDistance;
    }

    /**
     * Removes all ground planes.
     */
    public final void clearPlanes() {
        planes.clear();
    }

    /**
     * Adds a single ground plane.
     */
    public final void addPlane(float normX, float normY, float normZ, float x, float y, float z) {
        planes.add(new CollisionPlane(normX, normY, normZ, x, y, z));
    }

    /**
     * Fetches the eight corners of owner A, converts them into owner B's
     * local frame and records which of them lie inside owner B.
     */
    private void computeCorners(RopeOwnerInner ownerA, RopeOwnerInner ownerB) {
        // fetch the two centers in world space
        ownerA.copyCenter(tmpPosA);
        // Both centers stay in tmpPosA and tmpPosB for collideCorners and collideEdges, which
        // measure lever arms from them, so nothing writing those vectors may run between
        // computeCorners and those calls.
        ownerB.copyCenter(tmpPosB);
        // fetch the eight world space corners of the first rope owner
        ownerA.getCorners(cornersA);
        // test each corner against the second owner
        for (int i = 0; i < 8; i++) {
            // convert the corner to owner B's local frame
            ownerB.toLocal(cornersB[i], cornersA[i]);
            // perform the hull test, which fills the weights
            // and indices for this corner if a hit occurs
            cornerHit[i] = ownerB.hitCorner(cornersB[i], cornerWeights[i], cornerIndices[i]);
        }
    }

    /**
     * Accumulates the response of every corner found inside owner B into
     * both accumulators. Returns the number of hits.
     */
    private int collideCorners(RopeOwnerInner ownerB, float stiffness, float damping, float friction,
                               ConstraintAccumulator entryA, ConstraintAccumulator entryB) {
        // Only corners flagged by the last computeCorners are used, and cornersA and tmpPosA
        // belong to that call's first owner, so ownerB here must be its second owner.
        int hitCount = 0;
        for (int i = 0; i < 8; i++) {
            if (!cornerHit[i]) {
                continue;
            }
            hitCount++;
            // fetch the depth inside B and its local normal
            float depth = ownerB.cornerDepth(cornerWeights[i], cornerIndices[i], tmpNormal);
            // convert the local normal to world space
            ownerB.rotateVector(tmpNormalB, tmpNormal);
            // The impulse is depth times stiffness along B's world normal; A gets it with its own
            // lever arm, and B gets the opposite with the lever arm from B's center to the same
            // world corner.
            float impulse = depth * stiffness;
            entryA.linear.addX(impulse * tmpNormalB.getX());
            entryA.linear.addY(impulse * tmpNormalB.getY());
            entryA.linear.addZ(impulse * tmpNormalB.getZ());
            tmpDelta.setX(cornersA[i].getX() - tmpPosA.getX());
            tmpDelta.setY(cornersA[i].getY() - tmpPosA.getY());
            tmpDelta.setZ(cornersA[i].getZ() - tmpPosA.getZ());
            entryA.angular.addX(impulse * (tmpDelta.getY() * tmpNormalB.getZ() - tmpDelta.getZ() * tmpNormalB.getY()));
            entryA.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalB.getX() - tmpDelta.getX() * tmpNormalB.getZ()));
            entryA.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalB.getY() - tmpDelta.getY() * tmpNormalB.getX()));
            computeJacobian(friction, damping, tmpNormalB, tmpDelta);
            recordContact(entryA, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
            // respond with the negated normal on the other accumulator
            tmpNormalB.negate();
            entryB.linear.addX(impulse * tmpNormalB.getX());
            entryB.linear.addY(impulse * tmpNormalB.getY());
            entryB.linear.addZ(impulse * tmpNormalB.getZ());
            tmpDelta.setX(cornersA[i].getX() - tmpPosB.getX());
            tmpDelta.setY(cornersA[i].getY() - tmpPosB.getY());
            tmpDelta.setZ(cornersA[i].getZ() - tmpPosB.getZ());
            entryB.angular.addX(impulse * (tmpDelta.getY() * tmpNormalB.getZ() - tmpDelta.getZ() * tmpNormalB.getY()));
            entryB.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalB.getX() - tmpDelta.getX() * tmpNormalB.getZ()));
            entryB.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalB.getY() - tmpDelta.getY() * tmpNormalB.getX()));
            computeJacobian(friction, damping, tmpNormalB, tmpDelta);
            recordContact(entryB, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
        }
        return hitCount;
    }

    /**
     * Clips owner A's edges, whose end points both lie outside owner B,
     * against the faces of owner B's box X, -X, Y, -Y, Z, -Z. Returns the
     * number of hits.
     */
    private int collideEdges(RopeOwnerInner ownerA, RopeOwnerInner ownerB,
                             float stiffness, float damping, float friction,
                             ConstraintAccumulator accumA, ConstraintAccumulator accumB) {
        int hitCount = 0;
        // The index list holds two corner indices per edge, so a trailing odd entry is ignored.
        int[] indices = ownerA.getEdgeIndices();
        int edgeCount = indices.length / 2;
        for (int i = 0; i < edgeCount * 2; i += 2) {
            // obtain the indices of the two verts that
            // define the current edge
            int ind0 = indices[i];
            int ind1 = indices[i + 1];
            // edges with a corner inside were handled by the corner test
            if (cornerHit[ind0] || cornerHit[ind1]) {
                continue;
            }
            // factorCount grows by one for each of B's six faces that the segment crosses within
            // that face's bounds, and tempFactors keeps each crossing parameter.
            int factorCount = 0;
            // test X against B's params[x] positive and negative
            factorCount = clipEdge(0.01f * ownerB.getParams()[0],  ownerB.getParams()[0], cornersB[ind0].getX(), cornersB[ind0].getY(), cornersB[ind0].getZ(),
                                                                  cornersB[ind1].getX(), cornersB[ind1].getY(), cornersB[ind1].getZ(), ownerB.getParams()[1], ownerB.getParams()[2],
                                                                  factorCount);
            factorCount = clipEdge(0.01f * ownerB.getParams()[0], -ownerB.getParams()[0], cornersB[ind0].getX(), cornersB[ind0].getY(), cornersB[ind0].getZ(),
                                                                  cornersB[ind1].getX(), cornersB[ind1].getY(), cornersB[ind1].getZ(), ownerB.getParams()[1], ownerB.getParams()[2],
                                                                  factorCount);
            // test Y against B's params[y] positive and negative
            factorCount = clipEdge(0.01f * ownerB.getParams()[1],  ownerB.getParams()[1], cornersB[ind0].getY(), cornersB[ind0].getX(), cornersB[ind0].getZ(),
                                                                  cornersB[ind1].getY(), cornersB[ind1].getX(), cornersB[ind1].getZ(), ownerB.getParams()[0], ownerB.getParams()[2],
                                                                  factorCount);
            factorCount = clipEdge(0.01f * ownerB.getParams()[1], -ownerB.getParams()[1], cornersB[ind0].getY(), cornersB[ind0].getX(), cornersB[ind0].getZ(),
                                                                  cornersB[ind1].getY(), cornersB[ind1].getX(), cornersB[ind1].getZ(), ownerB.getParams()[0], ownerB.getParams()[2],
                                                                  factorCount);
            // test Z against B's params[z] positive and negative
            factorCount = clipEdge(0.01f * ownerB.getParams()[2],  ownerB.getParams()[2], cornersB[ind0].getZ(), cornersB[ind0].getY(), cornersB[ind0].getX(),
                                                                  cornersB[ind1].getZ(), cornersB[ind1].getY(), cornersB[ind1].getX(), ownerB.getParams()[1],  ownerB.getParams()[0],
                                                                  factorCount);
            factorCount = clipEdge(0.01f * ownerB.getParams()[2], -ownerB.getParams()[2], cornersB[ind0].getZ(), cornersB[ind0].getY(), cornersB[ind0].getX(),
                                                                  cornersB[ind1].getZ(), cornersB[ind1].getY(), cornersB[ind1].getX(), ownerB.getParams()[1],  ownerB.getParams()[0],
                                                                  factorCount);
            // At least two crossings are needed, meaning the segment passes through B's box; their
            // mean picks a point between entry and exit, so crossings at 0.25 and 0.75 give the
            // midpoint 0.5.
            if (factorCount > 1) {
                // average the parameters of the crossings
                float factor = 0.0f;
                for (int j = 0; j < factorCount; j++) {
                    factor += tempFactors[j];
                }
                factor /= factorCount;
                // The same factor goes to B-local corners for the hull test and to world corners
                // for the lever arms; factor weights the first corner, so 0.25 lies three quarters
                // of the way toward the second.
                tmpContactB.set(factor * cornersB[ind0].getX() + (1.0f - factor) * cornersB[ind1].getX(),
                                factor * cornersB[ind0].getY() + (1.0f - factor) * cornersB[ind1].getY(),
                                factor * cornersB[ind0].getZ() + (1.0f - factor) * cornersB[ind1].getZ());
                tmpContact.set(factor * cornersA[ind0].getX() + (1.0f - factor) * cornersA[ind1].getX(),
                               factor * cornersA[ind0].getY() + (1.0f - factor) * cornersA[ind1].getY(),
                               factor * cornersA[ind0].getZ() + (1.0f - factor) * cornersA[ind1].getZ());
                // hitCorner confirms the averaged point lies inside B and fills edgeParams and
                // edgeIndices for cornerDepth.
                if (ownerB.hitCorner(tmpContactB, edgeParams, edgeIndices)) {
                    hitCount++;
                    float depth = ownerB.cornerDepth(edgeParams, edgeIndices, tmpNormal);
                    ownerB.rotateVector(tmpNormalB, tmpNormal);
                    float impulse = depth * stiffness;
                    accumA.linear.addX(impulse * tmpNormalB.getX());
                    accumA.linear.addY(impulse * tmpNormalB.getY());
                    accumA.linear.addZ(impulse * tmpNormalB.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                    accumA.angular.addX(impulse * (tmpDelta.getY() * tmpNormalB.getZ() - tmpDelta.getZ() * tmpNormalB.getY()));
                    accumA.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalB.getX() - tmpDelta.getX() * tmpNormalB.getZ()));
                    accumA.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalB.getY() - tmpDelta.getY() * tmpNormalB.getX()));
                    computeJacobian(friction, damping, tmpNormalB, tmpDelta);
                    recordContact(accumA, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                    // the other accumulator receives the negated normal
                    tmpNormalB.negate();
                    accumB.linear.addX(impulse * tmpNormalB.getX());
                    accumB.linear.addY(impulse * tmpNormalB.getY());
                    accumB.linear.addZ(impulse * tmpNormalB.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosB.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosB.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosB.getZ());
                    accumB.angular.addX(impulse * (tmpDelta.getY() * tmpNormalB.getZ() - tmpDelta.getZ() * tmpNormalB.getY()));
                    accumB.angular.addY(impulse * (tmpDelta.getZ() * tmpNormalB.getX() - tmpDelta.getX() * tmpNormalB.getZ()));
                    accumB.angular.addZ(impulse * (tmpDelta.getX() * tmpNormalB.getY() - tmpDelta.getY() * tmpNormalB.getX()));
                    computeJacobian(friction, damping, tmpNormalB, tmpDelta);
                    recordContact(accumB, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, depth);
                }
            }
        }
        return hitCount;
    }

    /**
     * Intersects the segment with the plane at edgeEnd along the first axis.
     * If the crossing lies strictly inside the segment and within the two
     * other half extents, its parameter is stored and the index advanced.
     */
    private int clipEdge(float errorMargin, float edgeEnd,
                         float x0, float y0, float z0,
                         float x1, float y1, float z1,
                         float localD0, float localD1, int index) {
        // Solves factor * x0 + (1 - factor) * x1 = edgeEnd. With x0 -2, x1 2 and edgeEnd 1, denom
        // is 4 and factor (2 - 1) / 4 = 0.25, and 0.25 * -2 + 0.75 * 2 = 1.
        float denom = (x1 - x0);
        // nearly parallel segments are skipped
        if (Math.abs(denom) < errorMargin) {
            return index;
        }
        float factor = ((x1 - edgeEnd) / denom);
        // End points lying exactly on the face, factor 0 or 1, are not counted.
        if (factor >= 1.0f || factor <= 0.0f) {
            return index;
        }
        // check the orthogonal dimensions
        float val1 = (factor * y0 + (1.0f - factor) * y1);
        // The crossing must fall within plus or minus localD0 and localD1 on the two other axes,
        // the rectangle of the face.
        if (val1 > localD0 || val1 < -localD0) {
            return index;
        }
        float val2 = (factor * z0 + (1.0f - factor) * z1);
        if (val2 > localD1 || val2 < -localD1) {
            return index;
        }
        // index reaches at most six here, one per face call for the edge, matching tempFactors.
        tempFactors[index] = factor;
        index++;
        return index;
    }

    /**
     * Builds the six contact matrices for a normal and a lever arm, with a
     * diagonal friction block.
     */
    private void computeJacobian(float effCompliance, float spring_damping, Tuple3f normal, Tuple3f delta) {
        // A is minus damping times the outer product of the normal with itself, so only motion
        // along the normal is damped; normal (0, 1, 0) and damping 2 leave only m11 = -2.
        matrixA.m00(-spring_damping * normal.getX() * normal.getX());
        matrixA.m01(-spring_damping * normal.getX() * normal.getY());
        matrixA.m02(-spring_damping * normal.getX() * normal.getZ());
        // symmetric entries
        matrixA.m10(matrixA.m01());
        matrixA.m11(-spring_damping * normal.getY() * normal.getY());
        matrixA.m12(-spring_damping * normal.getY() * normal.getZ());
        matrixA.m20(matrixA.m02());
        matrixA.m21(matrixA.m12());
        matrixA.m22(-spring_damping * normal.getZ() * normal.getZ());
        // D is minus the friction coefficient on the diagonal, acting alike in all three
        // directions.
        matrixD.m00(-effCompliance);
        matrixD.m01(0.0f);
        matrixD.m02(0.0f);
        matrixD.m10(0.0f);
        matrixD.m11(-effCompliance);
        matrixD.m12(0.0f);
        matrixD.m20(0.0f);
        matrixD.m21(0.0f);
        matrixD.m22(-effCompliance);
        matrixB.m00(-matrixA.m01() * delta.getZ() + matrixA.m02() * delta.getY());
        matrixB.m01(matrixA.m00() * delta.getZ() - matrixA.m02() * delta.getX());
        matrixB.m02(-matrixA.m00() * delta.getY() + matrixA.m01() * delta.getX());
        matrixB.m10(-matrixA.m11() * delta.getZ() + matrixA.m12() * delta.getY());
        matrixB.m11(matrixA.m10() * delta.getZ() - matrixA.m12() * delta.getX());
        matrixB.m12(-matrixA.m10() * delta.getY() + matrixA.m11() * delta.getX());
        matrixB.m20(-matrixA.m21() * delta.getZ() + matrixA.m22() * delta.getY());
        matrixB.m21(matrixA.m20() * delta.getZ() - matrixA.m22() * delta.getX());
        matrixB.m22(-matrixA.m20() * delta.getY() + matrixA.m21() * delta.getX());
        matrixE.m00(-matrixD.m01() * delta.getZ() + matrixD.m02() * delta.getY());
        matrixE.m01(matrixD.m00() * delta.getZ() - matrixD.m02() * delta.getX());
        matrixE.m02(-matrixD.m00() * delta.getY() + matrixD.m01() * delta.getX());
        matrixE.m10(-matrixD.m11() * delta.getZ() + matrixD.m12() * delta.getY());
        matrixE.m11(matrixD.m10() * delta.getZ() - matrixD.m12() * delta.getX());
        matrixE.m12(-matrixD.m10() * delta.getY() + matrixD.m11() * delta.getX());
        matrixE.m20(-matrixD.m21() * delta.getZ() + matrixD.m22() * delta.getY());
        matrixE.m21(matrixD.m20() * delta.getZ() - matrixD.m22() * delta.getX());
        matrixE.m22(-matrixD.m20() * delta.getY() + matrixD.m21() * delta.getX());
        // Each column of F is the lever arm crossed with the matching column of E, and C is the
        // same for B, so C and F apply the lever arm on both sides; E must be complete before F
        // reads it, and B before C.
        matrixF.m00(-delta.getZ() * matrixE.m10() + delta.getY() * matrixE.m20());
        matrixF.m01(-delta.getZ() * matrixE.m11() + delta.getY() * matrixE.m21());
        matrixF.m02(-delta.getZ() * matrixE.m12() + delta.getY() * matrixE.m22());
        matrixF.m10(delta.getZ() * matrixE.m00() - delta.getX() * matrixE.m20());
        matrixF.m11(delta.getZ() * matrixE.m01() - delta.getX() * matrixE.m21());
        matrixF.m12(delta.getZ() * matrixE.m02() - delta.getX() * matrixE.m22());
        matrixF.m20(-delta.getY() * matrixE.m00() + delta.getX() * matrixE.m10());
        matrixF.m21(-delta.getY() * matrixE.m01() + delta.getX() * matrixE.m11());
        matrixF.m22(-delta.getY() * matrixE.m02() + delta.getX() * matrixE.m12());
        matrixC.m00(-delta.getZ() * matrixB.m10() + delta.getY() * matrixB.m20());
        matrixC.m01(-delta.getZ() * matrixB.m11() + delta.getY() * matrixB.m21());
        matrixC.m02(-delta.getZ() * matrixB.m12() + delta.getY() * matrixB.m22());
        matrixC.m10(delta.getZ() * matrixB.m00() - delta.getX() * matrixB.m20());
        matrixC.m11(delta.getZ() * matrixB.m01() - delta.getX() * matrixB.m21());
        matrixC.m12(delta.getZ() * matrixB.m02() - delta.getX() * matrixB.m22());
        matrixC.m20(-delta.getY() * matrixB.m00() + delta.getX() * matrixB.m10());
        matrixC.m21(-delta.getY() * matrixB.m01() + delta.getX() * matrixB.m11());
        matrixC.m22(-delta.getY() * matrixB.m02() + delta.getX() * matrixB.m12());
    }

    /**
     * Overloaded version for boxes, whose friction block is scaled by the
     * box's extents.
     */
    private void computeJacobian(BoxShape box, float eff_coeff, float spring_damping, Tuple3f normal, Tuple3f delta) {
        matrixA.m00(-spring_damping * normal.getX() * normal.getX());
        matrixA.m01(-spring_damping * normal.getX() * normal.getY());
        matrixA.m02(-spring_damping * normal.getX() * normal.getZ());
        // symmetric entries
        matrixA.m10(matrixA.m01());
        matrixA.m11(-spring_damping * normal.getY() * normal.getY());
        matrixA.m12(-spring_damping * normal.getY() * normal.getZ());
        matrixA.m20(matrixA.m02());
        matrixA.m21(matrixA.m12());
        matrixA.m22(-spring_damping * normal.getZ() * normal.getZ());
        // scaleInertia fills the friction block from three coefficients: the X one scaled by the
        // box's X extent, Y unscaled, Z scaled by the Z extent; the rest matches the plain
        // overload.
        box.scaleInertia(matrixD, -eff_coeff * box.getExtentX(), -eff_coeff, -eff_coeff * box.getExtentZ());
        // skew symmetric cross products
        matrixB.m00(-matrixA.m01() * delta.getZ() + matrixA.m02() * delta.getY());
        matrixB.m01(matrixA.m00() * delta.getZ() - matrixA.m02() * delta.getX());
        matrixB.m02(-matrixA.m00() * delta.getY() + matrixA.m01() * delta.getX());
        matrixB.m10(-matrixA.m11() * delta.getZ() + matrixA.m12() * delta.getY());
        matrixB.m11(matrixA.m10() * delta.getZ() - matrixA.m12() * delta.getX());
        matrixB.m12(-matrixA.m10() * delta.getY() + matrixA.m11() * delta.getX());
        matrixB.m20(-matrixA.m21() * delta.getZ() + matrixA.m22() * delta.getY());
        matrixB.m21(matrixA.m20() * delta.getZ() - matrixA.m22() * delta.getX());
        matrixB.m22(-matrixA.m20() * delta.getY() + matrixA.m21() * delta.getX());
        matrixE.m00(-matrixD.m01() * delta.getZ() + matrixD.m02() * delta.getY());
        matrixE.m01(matrixD.m00() * delta.getZ() - matrixD.m02() * delta.getX());
        matrixE.m02(-matrixD.m00() * delta.getY() + matrixD.m01() * delta.getX());
        matrixE.m10(-matrixD.m11() * delta.getZ() + matrixD.m12() * delta.getY());
        matrixE.m11(matrixD.m10() * delta.getZ() - matrixD.m12() * delta.getX());
        matrixE.m12(-matrixD.m10() * delta.getY() + matrixD.m11() * delta.getX());
        matrixE.m20(-matrixD.m21() * delta.getZ() + matrixD.m22() * delta.getY());
        matrixE.m21(matrixD.m20() * delta.getZ() - matrixD.m22() * delta.getX());
        matrixE.m22(-matrixD.m20() * delta.getY() + matrixD.m21() * delta.getX());
        matrixF.m00(-delta.getZ() * matrixE.m10() + delta.getY() * matrixE.m20());
        matrixF.m01(-delta.getZ() * matrixE.m11() + delta.getY() * matrixE.m21());
        matrixF.m02(-delta.getZ() * matrixE.m12() + delta.getY() * matrixE.m22());
        matrixF.m10(delta.getZ() * matrixE.m00() - delta.getX() * matrixE.m20());
        matrixF.m11(delta.getZ() * matrixE.m01() - delta.getX() * matrixE.m21());
        matrixF.m12(delta.getZ() * matrixE.m02() - delta.getX() * matrixE.m22());
        matrixF.m20(-delta.getY() * matrixE.m00() + delta.getX() * matrixE.m10());
        matrixF.m21(-delta.getY() * matrixE.m01() + delta.getX() * matrixE.m11());
        matrixF.m22(-delta.getY() * matrixE.m02() + delta.getX() * matrixE.m12());
        matrixC.m00(-delta.getZ() * matrixB.m10() + delta.getY() * matrixB.m20());
        matrixC.m01(-delta.getZ() * matrixB.m11() + delta.getY() * matrixB.m21());
        matrixC.m02(-delta.getZ() * matrixB.m12() + delta.getY() * matrixB.m22());
        matrixC.m10(delta.getZ() * matrixB.m00() - delta.getX() * matrixB.m20());
        matrixC.m11(delta.getZ() * matrixB.m01() - delta.getX() * matrixB.m21());
        matrixC.m12(delta.getZ() * matrixB.m02() - delta.getX() * matrixB.m22());
        matrixC.m20(-delta.getY() * matrixB.m00() + delta.getX() * matrixB.m10());
        matrixC.m21(-delta.getY() * matrixB.m01() + delta.getX() * matrixB.m11());
        matrixC.m22(-delta.getY() * matrixB.m02() + delta.getX() * matrixB.m12());
    }

    /**
     * Adds the transpose of the addend into the result matrix.
     */
    private static void addInto(Matrix3f result, Matrix3f addend) {
        // result receives the addend transposed: its m01 takes addend.m10, and likewise for every
        // off-diagonal entry.
        result.m00(result.m00() + addend.m00());
        result.m01(result.m01() + addend.m10());
        result.m02(result.m02() + addend.m20());
        result.m10(result.m10() + addend.m01());
        result.m11(result.m11() + addend.m11());
        result.m12(result.m12() + addend.m21());
        result.m20(result.m20() + addend.m02());
        result.m21(result.m21() + addend.m12());
        result.m22(result.m22() + addend.m22());
    }

    /**
     * Adds the matrices of one contact to the accumulator, counts the
     * contact and keeps the largest depth.
     */
    private void recordContact(ConstraintAccumulator entry,
                               Matrix3f a,
                               Matrix3f b,
                               Matrix3f c,
                               Matrix3f d,
                               Matrix3f e,
                               Matrix3f f,
                               float depth) {
        // add the matrices into the list
        entry.jacobianA.add(a);
        // Lists and arguments pair by position: with the callers' order, jacobianA gets A,
        // jacobianB gets D, jacobianC gets B, jacobianD gets E, jacobianE gets C and jacobianF
        // gets F.
        entry.jacobianB.add(b);
        entry.jacobianC.add(c);
        entry.jacobianD.add(d);
        // add the transposed c and d matrices to the summation matrices
        addInto(entry.sumC, c);
        // sumC and sumD collect the transposes of B and E over all contacts of this accumulator.
        addInto(entry.sumD, d);
        entry.jacobianE.add(e);
        entry.jacobianF.add(f);
        // count is what the box routines compare with 300, and maxDepth only rises, so a shallower
        // later contact leaves it.
        entry.count++;
        if (depth > entry.maxDepth) {
            entry.maxDepth = depth;
        }
    }

    /**
     * Returns the plane list itself, so changes made through it affect the solver directly.
     */
    public final Vector getPlanes() {
        return planes;
    }

    /**
     * Enables or disables the contact tests between pairs of contact spheres.
     */
    public final synchronized void setWarmStart(boolean flag) {
        warmStart = flag;
    }

    /**
     * Selects the distance rule used when anchored polylines attach to
     * nearby spheres and rope owners.
     */
    public final synchronized void setSolverMode(int mode) {
        // Values other than 0, 1 and 2 make every sphere attach and no rope owner attach.
        solverMode = mode;
    }

    /**
     * Collides the box's contact vertices with the triangle. Returns whether
     * any contact was found.
     */
    private boolean collideTriangleBox(CollisionTriangle tri, BoxShape box, float eff_coeff, float local_damping, float local_friction, ConstraintAccumulator boxEntry) {
        net.ZaldeVel.settings.Settings.getInstance();
        box.copyPosition(tmpPosA);
        float bradius = box.getRadius();
        tri.copyCenter(tmpPosB);
        float tradius = tri.getRadius();
        // Quick reject when the centers are at least the two bounding radii apart.
        float sdist = FastMath.sqrt(DistanceUtils.squaredDistance(tmpPosA, tmpPosB));
        if (sdist >= bradius + tradius) {
            // quick reject if the two contacts are out of range
            return false;
        }
        // fetch the normal of the triangle
        Vector3f normal = tri.getNormal();
        // calculate the contact vertices of the box
        tempBuffer.clear();
        box.getSolver().collectContacts(tri, tempBuffer, null, null, null, null, null, null, null, null);
        // projectCenter receives tmpPosA after the reject, and the lever arms below are measured
        // from tmpPosA as that call leaves it.
        tri.projectCenter(tmpPosA);
        int hitCount = 0;
        Vector contacts = tempBuffer.getContacts();
        for (int i = 0; i < contacts.size() && boxEntry.count <= 300; i++) {
            Vector cVeci = (Vector) contacts.get(i);
            for (int j = 0; j < cVeci.size(); j++) {
                ContactVertex vert = (ContactVertex) cVeci.get(j);
                Point3f p = vert.getPoint();
                box.transformPoint(tmpContact, p);
                // Only vertices the triangle reports as contained count; getPenetration then
                // supplies the depth, which is negated into both the impulse and the recorded
                // depth.
                if (tri.contains(tmpContact)) {
                    float dTo = tri.getPenetration();
                    hitCount++;
                    float impulse = -dTo * eff_coeff;
                    boxEntry.linear.addX(impulse * normal.getX());
                    boxEntry.linear.addY(impulse * normal.getY());
                    boxEntry.linear.addZ(impulse * normal.getZ());
                    tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
                    tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
                    tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
                    // add the cross product to the angular accumulator
                    boxEntry.angular.addX(impulse * (tmpDelta.getY() * normal.getZ() -
                                                     tmpDelta.getZ() * normal.getY()));
                    boxEntry.angular.addY(impulse * (tmpDelta.getZ() * normal.getX() -
                                                     tmpDelta.getX() * normal.getZ()));
                    boxEntry.angular.addZ(impulse * (tmpDelta.getX() * normal.getY() -
                                                     tmpDelta.getY() * normal.getX()));
                    computeJacobian(box, local_friction, local_damping, normal, tmpDelta);
                    recordContact(boxEntry, matrixA, matrixD, matrixB, matrixE, matrixC, matrixF, -dTo);
                }
            }
        }
        if (hitCount > 0) {
            boxEntry.dirty = true;
            // minDepth keeps the smallest triangle depth touched.
            if (tri.getDepth() < boxEntry.minDepth) {
                boxEntry.minDepth = tri.getDepth();
            }
            return true;
        }
        return false;
    }

    public final Vector getPrimitives() {
        return collisionShapes;
    }

    /**
     * Collides the contact sphere with the triangle. Returns whether a
     * contact was recorded.
     */
    private boolean collideTriangleSphere(CollisionTriangle tri, ContactSphere sphere,
                                          float eff_coeff, float local_damping, float local_friction,
                                          ConstraintAccumulator sphereEntry) {
        sphere.copyCenter(tmpPosA);
        float radius = sphere.getRadius();
        // The triangle is two-sided: a center within the radius on either side counts, and
        // anything farther is rejected.
        float dTo = tri.signedDistance(tmpPosA);
        if (dTo >= radius) {
            return false;
        }
        if (dTo <= -radius) {
            return false;
        }
        Vector3f normal = tri.getNormal();
        // project the sphere center onto the plane
        tmpContact.setX(tmpPosA.getX() - dTo * normal.getX());
        tmpContact.setY(tmpPosA.getY() - dTo * normal.getY());
        tmpContact.setZ(tmpPosA.getZ() - dTo * normal.getZ());
        // compute depth/overlap
        float cDepth = 0.0f;
        // Depth is signed by side: dTo 0.3 with radius 0.5 gives 0.2 and pushes along the normal,
        // while dTo -0.2 gives -0.3 and pushes the other way.
        if (dTo > 0.0f) {
            cDepth = radius - dTo;
        } else {
            cDepth = -radius - dTo;
        }
        // test if the sphere is inside the triangle
        if (tri.isInside(tmpPosA)) {
            // just add a single impulse along the plane normal
            float impulse = cDepth * eff_coeff;
            // No torque is added, since the lever arm to the projected point is parallel to the
            // normal.
            sphereEntry.linear.addX(impulse * normal.getX());
            sphereEntry.linear.addY(impulse * normal.getY());
            sphereEntry.linear.addZ(impulse * normal.getZ());
            tmpDelta.setX(tmpContact.getX() - tmpPosA.getX());
            tmpDelta.setY(tmpContact.getY() - tmpPosA.getY());
            tmpDelta.setZ(tmpContact.getZ() - tmpPosA.getZ());
            computeJacobian(local_friction, local_damping, normal, tmpDelta);
            recordContact(sphereEntry,
                          matrixA,
                          matrixD,
                          matrixB,
                          matrixE,
                          matrixC,
                          matrixF, cDepth);
            sphereEntry.dirty = true;
            return true;
        } else {
            // the sphere is not inside the triangle,
            // clip it with the plane of the triangle
            boolean clipping = tri.clipSphere(tmpContact, dTo * dTo, radius * radius, tmpContactB);
            if (clipping) {
                tmpDelta.setX(tmpContactB.getX() - tmpPosA.getX());
                tmpDelta.setY(tmpContactB.getY() - tmpPosA.getY());
                tmpDelta.setZ(tmpContactB.getZ() - tmpPosA.getZ());
                // prevent singularities at origin alignment
                float dist = tmpDelta.length();
                if (dist <= 0.0f) {
                    System.out.println("<=0");
                    return false;
                }
                // depth is the radius minus the distance to that point, so radius 0.5 and distance
                // 0.4 give 0.1, pushed along the direction from the point to the center.
                float depth = radius - dist;
                float impulse = depth * eff_coeff;
                // the impulse points away from the closest point
                sphereEntry.linear.addX(-impulse / dist * tmpDelta.getX());
                sphereEntry.linear.addY(-impulse / dist * tmpDelta.getY());
                sphereEntry.linear.addZ(-impulse / dist * tmpDelta.getZ());
                // The jacobian still uses the triangle normal, with the lever arm to the clipped
                // point.
                computeJacobian(local_friction, local_damping, normal, tmpDelta);
                recordContact(sphereEntry,
                              matrixA,
                              matrixD,
                              matrixB,
                              matrixE,
                              matrixC,
                              matrixF, depth);
                sphereEntry.dirty = true;
                return true;
            }
        }
        return false;
    }

    public final Updatable2 getHeightFieldInstance() {
        return heightField;
    }

    /**
     * Tests the box against the bounds of the mesh and, if they overlap,
     * against each of its triangles. Returns whether any contact was found.
     */
    private boolean collideStaticBox(StaticMesh mesh, BoxShape box,
                                     float eff_coeff, float local_damping,
                                     float local_friction, ConstraintAccumulator boxEntry) {
        box.copyPosition(tmpPosA);
        float radius = box.getRadius();
        // test against the bounds of the static object
        mesh.getCenter(tmpContact);
        // bounds is read as minX, maxX, minY, maxY, minZ, maxZ, and the box's bounding radius
        // widens each side.
        float[] bounds = mesh.getBounds();
        if (tmpPosA.getX() + radius < bounds[0]) {
            return false;
        }
        if (tmpPosA.getX() - radius > bounds[1]) {
            return false;
        }
        if (tmpPosA.getY() + radius < bounds[2]) {
            return false;
        }
        if (tmpPosA.getY() - radius > bounds[3]) {
            return false;
        }
        if (tmpPosA.getZ() + radius < bounds[4]) {
            return false;
        }
        if (tmpPosA.getZ() - radius > bounds[5]) {
            return false;
        }
        boolean hit = false;
        // all boundary tests have passed, so test the geometry
        List triangles = mesh.getTriangles();
        Iterator iterator = triangles.iterator();
        while (iterator.hasNext()) {
            CollisionTriangle triangle = (CollisionTriangle) iterator.next();
            // Using |= keeps testing every triangle, so all contacts are accumulated rather than
            // stopping at the first.
            hit |= collideTriangleBox(triangle, box, eff_coeff, local_damping, local_friction, boxEntry);
        }
        return hit;
    }

    /**
     * Tests the sphere against the bounds of the mesh and, if they overlap,
     * against each of its triangles. Returns whether any contact was found.
     */
    private boolean collideStaticSphere(StaticMesh mesh, ContactSphere sphere,
                                        float eff_coeff, float local_damping,
                                        float local_friction, ConstraintAccumulator sphereEntry) {
        sphere.copyCenter(tmpPosA);
        float radius = sphere.getRadius();
        // test against the bounds of the static object
        mesh.getCenter(tmpContact);
        // Same bounds layout and radius widening as for boxes.
        float[] bounds = mesh.getBounds();
        if (tmpPosA.getX() + radius < bounds[0]) {
            return false;
        }
        if (tmpPosA.getX() - radius > bounds[1]) {
            return false;
        }
        if (tmpPosA.getY() + radius < bounds[2]) {
            return false;
        }
        if (tmpPosA.getY() - radius > bounds[3]) {
            return false;
        }
        if (tmpPosA.getZ() + radius < bounds[4]) {
            return false;
        }
        if (tmpPosA.getZ() - radius > bounds[5]) {
            return false;
        }
        boolean hit = false;
        // all boundary tests have passed, so test the geometry
        List triangles = mesh.getTriangles();
        Iterator iterator = triangles.iterator();
        while (iterator.hasNext()) {
            CollisionTriangle triangle = (CollisionTriangle) iterator.next();
            // Every triangle is tested; the result reports whether any of them recorded a contact.
            hit |= collideTriangleSphere(triangle, sphere, eff_coeff, local_damping, local_friction, sphereEntry);
        }
        return hit;
    }
}
