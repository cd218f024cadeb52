/*
 * Steers one shared jME camera each frame; getInstance builds it and update drives it. Per frame,
 * update applies zoom, walks the eye along the current yaw over terrain and applies direct turn
 * input. It then places the eye near the target body by attach mode, turns yaw and pitch toward it
 * through dead zones and speed limits, and can solve a field of view from the target's distance.
 * updateCameraTransform turns position, yaw and pitch into the camera pose, and publishState hands
 * position and rotation to the sound driver. setCamera must come before update, zoom or configure.
 */
package net.ZaldeVel.camera;

import com.jme3.math.Matrix3f;
import com.jme3.math.Vector3f;
import com.jme3.renderer.Camera;

import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.engine.InputManager;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.sound.SoundDriver;
import net.ZaldeVel.math.CollisionUtils;
import net.ZaldeVel.math.DistanceUtils;

import org.openmali.FastMath;
import org.openmali.vecmath2.Point3f;

public final class CameraController implements UpdateListener
{
    /**
     * Field-of-view bounds in radians that clamp zoom and auto-aim; configure converts its degree
     * arguments into these.
     */
    private float                     minFov;
    private float                     maxFov;
	private Camera camera;
	/**
	 * Body being followed; while null, update stops after handling direct input and publishing.
	 */
	private AbstractBody             target                   = null;
	private boolean                  publishEnabled;
	private static CameraController   instance;
	/**
	 * Half-width of the view captured by updateDistanceLimit, from which auto-aim solves the field
	 * of view; values of 999 or more, as the constructor's 1000, make configure and onSceneChanged
	 * treat it as not yet captured.
	 */
	private float                     chordLength;
    /**
     * Blend origin for update's auto-aim distance; updateDistanceLimit always sets it equal to
     * fieldOfView.
     */
    private float                     fovLimit;
    private boolean                   autoAim;
    private boolean                   yawEnabled               = false;
    private float                     yawDeadZone;
    private float                     maxYawSpeed              = 1.0f;
    private float                     yawResponse              = 0.01f;
    private boolean                   pitchEnabled             = false;
    private float                     pitchDeadZone;
    private float                     maxPitchSpeed            = 1.0f;
    private float                     pitchResponse            = 0.01f;
    private float                     zoomRatio;
    /**
     * Heading in radians: 0 looks along +Z and PI/2 along +X, matching updateCameraTransform and
     * the atan2(dx, dz) target heading in update.
     */
    private float                     yaw;
    /**
     * Elevation in radians; positive looks upward, since the look vector's Y is sin(pitch).
     */
    private float                     pitch;
    private org.openmali.vecmath2.Vector3f lookDirection;
    private boolean                   zoomingIn;
    private boolean                   zoomingOut;
    /**
     * Direct turning input set by setPitchInput and setYawInput; nonzero values override tracking
     * in update.
     */
    private int                       pitchInput;
    private int                       yawInput;
    private boolean                   targetLost;
    /**
     * Used as a distance in world units rather than an angle: configure fills it from
     * velocityThreshold, and updateDistanceLimit and auto-aim compare the target distance against
     * it.
     */
    private float                     fieldOfView;
    private boolean                   distanceScaling;
    private Point3f                  position                 = new Point3f(0.0f, 1.7f, 0.0f);
    private Point3f                  offsetVector             = new Point3f();
    private Matrix3f                  targetRotation           = new Matrix3f();
    private int                       mode;
    /**
     * Subtracted from the pitch toward the target, so the camera looks this many radians below it.
     */
    private float pitchOffset  = 0.0f;
    /**
     * Forward walking speed along yaw, eased toward 0.01 per unit of moveInput in update.
     */
    private float  speed                    = 0.0f;
    private int                       moveInput;
    private boolean                   attached;
    /**
     * -1 rides at the craft's camera offset with its orientation, 0 sits attachDistance behind the
     * body, any other value chases on the horizontal plane; only used while attached and
     * HeightMath is active.
     */
    private int                       attachMode;
    private float                     attachDistance;
    private boolean                   limitPitch;
    private float[]                   positionBuffer           = new float[3];
    private float[]                   targetOffset             = new float[3];
    /**
     * Cosine and sine of the craft's camera angle from onSceneChanged; they turn the cockpit look
     * and up vectors within the plane of the body's first two orientation columns.
     */
    private float                     cosTarget;
    private float                     sinTarget;
    private Vector3f                  lookAt                   = new Vector3f();
    private Vector3f                  up                       = new Vector3f();
    /**
     * Target position from the latest export; the walking stop check reads it, so it can be a
     * frame old.
     */
    private Vector3f                  targetPosition           = new Vector3f();
    private Vector3f                  tempPosition             = new Vector3f();
    /**
     * Heading from queueHeading, lowered by PI/2 on each applyPendingHeading call.
     */
    private float                     pendingHeading;
    
    public final int getMode()
    {
        return this.mode;
    }
    
    /**
     * Modes 0, 1 and 2 choose an increasing pitchOffset; any other value updates mode but keeps
     * the previous offset.
     */
    public final void setMode(final int newMode)
    {
        this.mode = newMode;
        switch (newMode)
        {
            case 0: {
                this.pitchOffset = 0.0f;
                break;
            }
            case 1: {
                this.pitchOffset = 0.06666667f;
                break;
            }
            case 2: {
                this.pitchOffset = 0.13333334f;
                break;
            }
        }
    }
    
    /**
     * Returns the eye to the origin at eye height and clears accumulated walk input, unlike
     * snapToGround, which keeps it.
     */
    public final void resetToGround()
    {
        this.position.set(0.0f, HeightMath.getEyeHeight(), 0.0f);
        this.moveInput = 0;
    }
    
    /**
     * Yaw 0 with pitch 0 gives look (0, 0, 1); yaw PI/2 gives (1, 0, 0). The position is copied
     * into tempPosition because the camera holds a jME vector while position is an openmali point.
     */
    private void updateCameraTransform()
    {
        this.lookDirection.setZ(FastMath.cos(this.yaw) * FastMath.cos(this.pitch));
        this.lookDirection.setX(FastMath.sin(this.yaw) * FastMath.cos(this.pitch));
        this.lookDirection.setY(FastMath.sin(this.pitch));
        // Cockpit mode ignores yaw and pitch: look and up come from the body's first two
        // orientation columns turned by the craft camera angle, so the view rolls with the craft.
        if (this.attached && HeightMath.isActive() && this.attachMode == -1)
        {
            this.lookAt.set(this.targetRotation.get(0, 0) * this.cosTarget + this.targetRotation.get(0, 1) * this.sinTarget, this.targetRotation.get(1, 0) * this.cosTarget + this.targetRotation.get(1, 1) * this.sinTarget, this.targetRotation.get(2, 0) * this.cosTarget + this.targetRotation.get(2, 1) * this.sinTarget);
            this.up.set(-this.targetRotation.get(0, 0) * this.sinTarget + this.targetRotation.get(0, 1) * this.cosTarget, -this.targetRotation.get(1, 0) * this.sinTarget + this.targetRotation.get(1, 1) * this.cosTarget, -this.targetRotation.get(2, 0) * this.sinTarget + this.targetRotation.get(2, 1) * this.cosTarget);
            this.tempPosition.set(this.position.getX(), this.position.getY(), this.position.getZ());
            this.camera.getLocation().set(this.tempPosition);
            this.camera.lookAtDirection(this.lookAt, this.up);
        }
        else
        {
            // Otherwise the view keeps world up, so it never rolls.
            this.lookAt.set(this.lookDirection.getX(), this.lookDirection.getY(), this.lookDirection.getZ());
            this.up.set(0.0f, 1.0f, 0.0f);
            this.tempPosition.set(this.position.getX(), this.position.getY(), this.position.getZ());
            this.camera.getLocation().set(this.tempPosition);
            this.camera.lookAtDirection(this.lookAt, this.up);
        }
    }
    
    /**
     * Reads the current vertical field of view from the frustum, narrows it by 2 * speed degrees
     * converted to radians and clamps at minFov; update passes deltaTime * 10, so a 0.05 s frame
     * narrows by one degree.
     */
    public final void zoomIn(final float speed)
    {
        float fov = 2.0f * FastMath.atan(this.camera.getFrustumTop() / this.camera.getFrustumNear()) - speed * 2.0f * 3.1415927f / 180.0f;
        if (fov < this.minFov) {
            fov = this.minFov;
        }
        // setFrustumPerspective takes degrees, so the radians are multiplied by 57.295776
        // (180/PI); near 0.1 and far 500 are reapplied each time.
        this.camera.setFrustumPerspective(fov * 57.295776f, this.camera.getWidth() / (float)this.camera.getHeight(), 0.1f, 500.0f);
        // Recaptures the chord so auto-aim treats the new zoom as its reference instead of undoing
        // it.
        this.updateDistanceLimit();
    }
    
    /**
     * Mirror of zoomIn: widens by 2 * speed degrees and clamps at maxFov.
     */
    public final void zoomOut(final float speed)
    {
        float fov = 2.0f * FastMath.atan(this.camera.getFrustumTop() / this.camera.getFrustumNear()) + speed * 2.0f * 3.1415927f / 180.0f;
        if (fov > this.maxFov) {
            fov = this.maxFov;
        }
        this.camera.setFrustumPerspective(fov * 57.295776f, this.camera.getWidth() / (float)this.camera.getHeight(), 0.1f, 500.0f);
        this.updateDistanceLimit();
    }
    
    private void applyFieldOfView(final float fovRadians)
    {
        this.camera.setFrustumPerspective(fovRadians * 57.295776f, this.camera.getWidth() / (float)this.camera.getHeight(), 0.1f, 500.0f);
    }
    
    /**
     * Stores tracking and zoom settings in one call. Responses are seconds in update's speed
     * formula error / response, dead zones are fractions of the horizontal and vertical field of
     * view, the base field of view is radians and the min and max bounds are degrees.
     */
    public final void configure(final boolean targetAiming, final boolean horizontalLockEnabled, final boolean verticalLockEnabled, final float maxYaw, final float maxPitch, final float yawResponseSeconds, final float pitchResponseSeconds, final float zoomFactor, final float horizontalDeadZone, final float verticalDeadZone, final float baseFovRadians, final boolean disallowBelowHorizon, final boolean enableDistanceScaling, final float velocityThreshold, final float minFovDegrees, final float maxFovDegrees, final boolean lockedPosition, final int heightMode, final float lockedDistance)
    {
        this.maxYawSpeed = maxYaw;
        this.maxPitchSpeed = maxPitch;
        this.yawResponse = yawResponseSeconds;
        this.pitchResponse = pitchResponseSeconds;
        this.zoomRatio = zoomFactor;
        this.autoAim = targetAiming;
        this.yawEnabled = horizontalLockEnabled;
        this.pitchEnabled = verticalLockEnabled;
        this.yawDeadZone = horizontalDeadZone;
        this.pitchDeadZone = verticalDeadZone;
        // Keeps an auto-aim zoom already captured; the base field of view is applied only when
        // auto-aim is off or no chord exists yet.
        if (!this.autoAim || this.chordLength >= 999.0f) {
            this.applyFieldOfView(baseFovRadians);
        }
        this.distanceScaling = enableDistanceScaling;
        this.fieldOfView = velocityThreshold;
        this.minFov = minFovDegrees * 3.1415927f / 180.0f;
        this.maxFov = maxFovDegrees * 3.1415927f / 180.0f;
        this.attached = lockedPosition;
        this.attachMode = heightMode;
        this.limitPitch = disallowBelowHorizon;
        this.attachDistance = lockedDistance;
        // A free camera restarts on the ground at the origin; an attached one keeps its position
        // for update to move.
        if (!this.attached) {
            this.position.set(0.0f, HeightMath.getEyeHeight(), 0.0f);
        }
        this.updateDistanceLimit();
    }
    
    /**
     * Captures chordLength from the current field of view and the camera-to-target distance. With
     * no camera, or a target within about 0.32 units (squared 0.1) of the vertical axis through
     * the origin, it sets targetLost so update retries each frame; with no target it does nothing.
     */
    private void updateDistanceLimit()
    {
        if (this.target != null)
        {
            this.target.exportPosition(this.targetPosition);
            if (this.camera == null || !(this.targetPosition.getX() * this.targetPosition.getX() + this.targetPosition.getZ() * this.targetPosition.getZ() > 0.1))
            {
                this.targetLost = true;
                return;
            }
            final Vector3f cameraPosition = this.camera.getLocation();
            final float distance = CollisionUtils.distance(cameraPosition, this.targetPosition);
            // Example: distance 100, threshold 75, zoomRatio 2 and a 60-degree view (half-angle
            // sine 0.5) give visibleWidth 50 and chord (75*50 + 50*2*25)/100 = 62.5; update then
            // gets maxVisible 75 + 2*25 = 125 and 2*asin(0.5), the same 60 degrees, at that
            // distance.
            if (this.distanceScaling || distance > this.fieldOfView)
            {
                final float maxVisible = distance;
                final float visibleWidth = FastMath.sin(0.5f * this.getVerticalFov()) * maxVisible;
                this.chordLength = (this.fieldOfView * visibleWidth + visibleWidth * this.zoomRatio * (maxVisible - this.fieldOfView)) / maxVisible;
                this.fovLimit = this.fieldOfView;
            }
            else
            {
                // Inside the threshold the chord is taken at the threshold distance, so update's
                // asin(chord / fieldOfView) returns the field of view held at capture.
                this.chordLength = FastMath.sin(0.5f * this.getVerticalFov()) * this.fieldOfView;
                this.fovLimit = this.fieldOfView;
            }
            this.targetLost = false;
        }
    }
    
    /**
     * Lazily builds the single shared controller on first call.
     */
    public static CameraController getInstance()
    {
        if (CameraController.instance == null) {
            CameraController.instance = new CameraController();
        }
        return CameraController.instance;
    }
    
    /**
     * Starts at the default eye point facing yaw PI, along -Z, level, with tracking locks and
     * auto-aim off.
     */
    private CameraController()
    {
        this.target = null;
        this.lookDirection = new org.openmali.vecmath2.Vector3f();
        new org.openmali.vecmath2.Vector3f();
        this.pitch = 0.0f;
        this.yaw = 3.1415927f;
        new org.openmali.vecmath2.Matrix3f();
        this.autoAim = false;
        this.yawEnabled = false;
        this.maxYawSpeed = 1.0f;
        this.yawResponse = 0.01f;
        this.yawDeadZone = 0.5f;
        this.pitchEnabled = false;
        this.maxPitchSpeed = 1.0f;
        this.pitchResponse = 0.01f;
        this.pitchDeadZone = 0.5f;
        this.zoomRatio = 2.0f;
        this.chordLength = 1000.0f;
        this.fovLimit = 5.0f;
        this.zoomingIn = false;
        this.zoomingOut = false;
        this.yawInput = 0;
        this.pitchInput = 0;
        this.targetLost = false;
        this.fieldOfView = 75.0f;
        this.distanceScaling = false;
        this.minFov = 0.17453294f;
        this.maxFov = 0.87266463f;
        this.moveInput = 0;
        this.speed = 0.0f;
        this.mode = 0;
        this.pitchOffset = 0.0f;
    }
    
    public final void setCamera(final Camera cam)
    {
        this.camera = cam;
    }
    
    public final void setPublishEnabled(final boolean state)
    {
        this.publishEnabled = state;
    }
    
    /**
     * Follows the craft's body only when the craft has a model, but copies its camera offset and
     * angle either way; the offset array must hold at least three values.
     */
    @Override
    public final void onSceneChanged(final Helicopter2 newCraft)
    {
        if (newCraft != null)
        {
            if (newCraft.getModel() != null) {
                this.target = newCraft.getBody();
            }
            else {
                this.target = null;
            }
            final float[] offsets = newCraft.getCameraOffset();
            this.targetOffset[0] = offsets[0];
            this.targetOffset[1] = offsets[1];
            this.targetOffset[2] = offsets[2];
            this.sinTarget = FastMath.sin(newCraft.getCameraAngle());
            this.cosTarget = FastMath.cos(newCraft.getCameraAngle());
        }
        else
        {
            this.target = null;
        }
        // Captures the chord when a target arrives and none exists yet, so auto-aim has a
        // reference.
        if (this.target != null & this.chordLength >= 999.0f) {
            this.updateDistanceLimit();
        }
    }
    
    // Wraps an angle into the range (-PI, PI].
    private static float normalizeAngle(float angle)
    {
        while (angle > 3.1415927f) {
            angle -= 6.2831855f;
        }
        while (angle <= -3.1415927f) {
            angle += 6.2831855f;
        }
        return angle;
    }
    
    /**
     * Enabling one zoom direction cancels the other; disabling leaves the other as it is.
     */
    public final void setZoomingIn(final boolean enabled)
    {
        this.zoomingIn = enabled;
        if (enabled) {
            this.zoomingOut = false;
        }
    }
    
    public final void setZoomingOut(final boolean enabled)
    {
        this.zoomingOut = enabled;
        if (enabled) {
            this.zoomingIn = false;
        }
    }
    
    public final void setYawInput(final int direction)
    {
        this.yawInput = direction;
    }
    
    public final void setPitchInput(final int direction)
    {
        this.pitchInput = direction;
    }
    
    /**
     * A 0 with no walk input pending also returns the eye to the origin horizontally; any 0 stops
     * walking, and other values add to the running input, so repeated presses walk faster.
     */
    public final void addMoveInput(final int direction)
    {
        if (direction == 0 && this.moveInput == 0)
        {
            this.position.setX(0.0f);
            this.position.setZ(0.0f);
            this.speed = 0.0f;
            this.moveInput = 0;
        }
        if (direction == 0)
        {
            this.moveInput = 0;
            this.speed = 0.0f;
        }
        else
        {
            this.moveInput += direction;
        }
    }
    
    /**
     * Order: retry capture, zoom, walk, direct turns, then tracking. Direct input, pause and a
     * missing target each end the frame early after publishing, so tracking and auto-aim run only
     * when all three are clear.
     */
    public final void update(final float deltaTime)
    {
        if (this.targetLost) {
            this.updateDistanceLimit();
        }
        if (this.zoomingIn) {
            this.zoomIn(deltaTime * 10.0f);
        }
        if (this.zoomingOut) {
            this.zoomOut(deltaTime * 10.0f);
        }
        // From rest with moveInput 1 and a 0.1 s frame, speed becomes 0.1 * 0.1 * 0.01 = 0.0001,
        // easing toward 0.01.
        this.speed += deltaTime * 0.1f * (0.01f * this.moveInput - this.speed);
        if (this.speed > 0.0f)
        {
            // Stops walking once the squared distance to the target drops to 0.9 * attachDistance
            // squared; the steps below then move by zero.
            if (DistanceUtils.distanceSquared(this.position, this.targetPosition) <= this.attachDistance * this.attachDistance * 0.9f)
            {
                this.speed = 0.0f;
                this.moveInput = 0;
            }
            this.position.addZ(deltaTime * this.speed * FastMath.cos(this.yaw));
            this.position.addX(deltaTime * this.speed * FastMath.sin(this.yaw));
            // Keeps the eye at eye height above the terrain under the new X and Z, offset by the
            // base height.
            this.position.setY(HeightMath.getEyeHeight() - HeightMath.getBaseHeight() + HeightMath.getHeightAt(this.position.getX(), this.position.getZ()));
            this.updateCameraTransform();
        }
        // Direct turns bypass tracking: one radian per second per unit of input, published and
        // returned before the target is read.
        if (this.yawInput != 0 || this.pitchInput != 0)
        {
            this.yaw += this.yawInput * deltaTime;
            this.pitch += this.pitchInput * deltaTime;
            this.updateCameraTransform();
            this.publishState();
            return;
        }
        if (InputManager.getInstance().isPaused())
        {
            this.publishState();
            return;
        }
        if (this.target == null)
        {
            this.publishState();
            return;
        }
        this.target.exportPosition(this.targetPosition);
        // Priority: player camera control, then the attached modes; otherwise the eye stays put
        // and only turns toward the target.
        if (HeightMath.isActive() && PlayerControls.getInstance().isEnabled(PlayerControls.CAMERA_CONTROL)) {
            PlayerControls.getInstance().updateCameraPosition(this.position);
        }
        else if (this.attached && HeightMath.isActive())
        {
            this.target.exportOrientation(this.targetRotation);
            if (this.attachMode == -1) {
                // Cockpit mode: the craft's camera offset is rotated by the body orientation
                // (matrix times offset) and added to the body position.
                this.position.set(this.targetPosition.getX() + this.targetOffset[0] * this.targetRotation.get(0, 0) + this.targetOffset[1] * this.targetRotation.get(0, 1) + this.targetOffset[2] * this.targetRotation.get(0, 2), this.targetPosition.getY() + this.targetOffset[0] * this.targetRotation.get(1, 0) + this.targetOffset[1] * this.targetRotation.get(1, 1) + this.targetOffset[2] * this.targetRotation.get(1, 2), this.targetPosition.getZ() + this.targetOffset[0] * this.targetRotation.get(2, 0) + this.targetOffset[1] * this.targetRotation.get(2, 1) + this.targetOffset[2] * this.targetRotation.get(2, 2));
            }
            else if (this.attachMode == 0)
            {
                // Behind mode: steps attachDistance back along the body's first orientation
                // column, then pulls the eye in to the allowed radius from the origin if it lies
                // outside.
                this.position.set(this.targetPosition.getX() - this.attachDistance * this.targetRotation.get(0, 0), this.targetPosition.getY() - this.attachDistance * this.targetRotation.get(1, 0), this.targetPosition.getZ() - this.attachDistance * this.targetRotation.get(2, 0));
                float distanceSquared;
                if ((distanceSquared = DistanceUtils.lengthSquared(this.position)) > HeightMath.getMaxRadiusSquared()) {
                    this.position.scale(HeightMath.getMaxRadius() / FastMath.sqrt(distanceSquared));
                }
            }
            else
            {
                // Chase mode works on the horizontal offset only; Y of offsetVector is reused
                // below as the height goal.
                this.offsetVector.setX(this.targetPosition.getX() - this.position.getX());
                this.offsetVector.setZ(this.targetPosition.getZ() - this.position.getZ());
                final float horizontalDistance = DistanceUtils.length(this.offsetVector);
                // Closes deltaTime * (horizontal - attachDistance) along the direction to the
                // target: at 30 units with attachDistance 20 and a 0.1 s frame, the eye moves 1
                // unit closer.
                if (horizontalDistance > this.attachDistance)
                {
                    this.position.setX(this.position.getX() + deltaTime * 1.0f * (horizontalDistance - this.attachDistance) / horizontalDistance * this.offsetVector.getX());
                    this.position.setZ(this.position.getZ() + deltaTime * 1.0f * (horizontalDistance - this.attachDistance) / horizontalDistance * this.offsetVector.getZ());
                }
                else if (horizontalDistance < this.attachDistance * 0.0f)
                {
                    this.position.setX(this.position.getX() + deltaTime * 1.0f * (horizontalDistance - this.attachDistance * 0.8f) / horizontalDistance * this.offsetVector.getX());
                    this.position.setZ(this.position.getZ() + deltaTime * 1.0f * (horizontalDistance - this.attachDistance * 0.8f) / horizontalDistance * this.offsetVector.getZ());
                }
                // Mode 1 rises toward one unit above the target; other chase modes hold eye height
                // over the terrain.
                if (this.attachMode == 1) {
                    this.offsetVector.setY(this.targetPosition.getY() + 1.0f);
                }
                else {
                    this.offsetVector.setY(HeightMath.getEyeHeight() - HeightMath.getBaseHeight() + HeightMath.getHeightAt(this.position.getX(), this.position.getZ()));
                }
                // Eases height toward that goal at rate 0.1 * 10 = 1 per second.
                this.position.setY(this.position.getY() + (this.offsetVector.getY() - this.position.getY()) * 0.1f * 10.0f * deltaTime);
                // Mode 1 uses the airborne radius, the others the ground radius, when pulling the
                // eye back inside the limit.
                final float maxDistance = (this.attachMode == 1) ? HeightMath.getMaxRadiusSquared() : HeightMath.getGroundMaxRadiusSquared();
                float distanceSquared2;
                if ((distanceSquared2 = DistanceUtils.lengthSquared(this.position)) > maxDistance)
                {
                    final float maxDistance2 = (this.attachMode == 1) ? HeightMath.getMaxRadius() : HeightMath.getGroundMaxRadius();
                    this.position.scale(maxDistance2 / FastMath.sqrt(distanceSquared2));
                }
            }
        }
        // Pitch comes from height difference over horizontal distance, lowered by pitchOffset; yaw
        // from atan2(dx, dz) in the look vector's convention.
        final float pitchDesired = FastMath.atan2(this.targetPosition.getY() - this.position.getY(), FastMath.sqrt((this.targetPosition.getX() - this.position.getX()) * (this.targetPosition.getX() - this.position.getX()) + (this.targetPosition.getZ() - this.position.getZ()) * (this.targetPosition.getZ() - this.position.getZ()))) - this.pitchOffset;
        final float yawDesired = normalizeAngle(FastMath.atan2(this.targetPosition.getX() - this.position.getX(), this.targetPosition.getZ() - this.position.getZ()));
        float pitchError = 0.0f;
        float yawError = 0.0f;
        boolean yawLimited = false;
        float pitchDiff = 0.0f;
        float yawDiff = 0.0f;
        // Each error is what remains of an angle gap after a dead zone of half the dead-zone
        // fraction times the field of view: with a 1.0 rad horizontal view and yawDeadZone 0.5,
        // gaps up to 0.25 rad are ignored and a 0.4 rad gap leaves 0.15.
        if (this.yawEnabled || this.pitchEnabled)
        {
            final float deltaPitch = pitchDesired - this.pitch;
            // Normalizing takes the yaw gap the short way round: a target at -3.0 seen from yaw
            // 3.0 gives about 0.28, not -6.0.
            final float deltaYaw = normalizeAngle(yawDesired - this.yaw);
            final float verticalFov = this.getVerticalFov();
            final float horizontalFov = verticalFov * this.camera.getWidth() / this.camera.getHeight();
            yawError = Math.abs(deltaYaw) - 0.5f * this.yawDeadZone * horizontalFov;
            if (yawError < 0.0f) {
                yawError = 0.0f;
            }
            // Gaps over 0.7 rad force the error to 2 and flag yawLimited, which skips auto-aim for
            // the frame.
            if (Math.abs(deltaYaw) > 0.7)
            {
                yawError = 2.0f;
                yawLimited = true;
            }
            yawDiff = yawError * Math.signum(deltaYaw);
            pitchError = Math.abs(deltaPitch) - 0.5f * this.pitchDeadZone * verticalFov;
            if (pitchError < 0.0f) {
                pitchError = 0.0f;
            }
            pitchDiff = pitchError * Math.signum(deltaPitch);
        }
        if (this.yawEnabled)
        {
            // Speed is error over response, capped at maxYawSpeed: error 0.15 with response 0.01
            // asks for 15 rad/s, cut to the default 1.
            float yawSpeed = yawError / this.yawResponse;
            if (yawSpeed > this.maxYawSpeed) {
                yawSpeed = this.maxYawSpeed;
            }
            // Soften the step once a single frame would turn more than 0.8 rad.
            if (yawSpeed * deltaTime > 0.8)
            {
                // A requested 1.8 rad step becomes 0.8 + 0.2 * (1 - 0.2/2.0) = 0.98; the step
                // approaches but never reaches 1 rad.
                final float damped = 0.8f + 0.2f * (1.0f - 0.2f / (yawSpeed * deltaTime + 0.2f));
                yawSpeed = damped / deltaTime;
            }
            this.yaw += yawSpeed * Math.signum(yawDiff) * deltaTime;
        }
        else
        {
            // Without the yaw lock the camera snaps straight to the target heading.
            this.yaw = yawDesired;
        }
        this.yaw = normalizeAngle(this.yaw);
        if (this.pitchEnabled)
        {
            // Same error-to-speed rule as yaw, without the forced 0.7 rad case.
            float pitchSpeed = pitchError / this.pitchResponse;
            if (pitchSpeed > this.maxPitchSpeed) {
                pitchSpeed = this.maxPitchSpeed;
            }
            if (pitchSpeed * deltaTime > 0.8)
            {
                final float damped = 0.8f + 0.2f * (1.0f - 0.2f / (pitchSpeed * deltaTime + 0.2f));
                pitchSpeed = damped / deltaTime;
            }
            this.pitch += pitchSpeed * Math.signum(pitchDiff) * deltaTime;
        }
        else {
            this.pitch = pitchDesired;
        }
        this.pitch = normalizeAngle(this.pitch);
        // Applies the new angles before auto-aim reads the camera location for its distance.
        this.updateCameraTransform();
        // Auto-aim re-exports the target, solves the field of view that keeps chordLength spanning
        // the view at the current distance, then clamps it to the bounds.
        if (this.autoAim && !yawLimited)
        {
            this.target.exportPosition(this.targetPosition);
            final Vector3f cameraPosition = this.camera.getLocation();
            float targetFov = this.getVerticalFov();
            float newFov = 0.0f;
            final float distance = CollisionUtils.distance(cameraPosition, this.targetPosition);
            if (this.distanceScaling || distance > this.fieldOfView)
            {
                // Beyond the threshold the effective distance grows by zoomRatio per unit past
                // fovLimit, so the view narrows as the target recedes.
                final float maxVisible = this.fovLimit + this.zoomRatio * (distance - this.fovLimit);
                final float requiredFov = FastMath.asin(this.chordLength / maxVisible) * 2.0f;
                newFov = requiredFov;
            }
            else
            {
                final float requiredFov = FastMath.asin(this.chordLength / this.fieldOfView) * 2.0f;
                newFov = requiredFov;
            }
            if (newFov < this.minFov) {
                newFov = this.minFov;
            }
            if (newFov > this.maxFov) {
                newFov = this.maxFov;
            }
            // With limitPitch, if the lower edge (pitch minus half the view) is above the horizon,
            // the view widens to twice the pitch so that edge sits on the horizon, capped at PI/2;
            // pitch 0.4 with a 0.5 view gives 0.8.
            if (this.limitPitch && this.pitch - 0.5f * newFov > 0.0f && (newFov = 2.0f * this.pitch) > 1.5707964f) {
                newFov = 1.5707964f;
            }
            // The field of view moves toward the goal by at most one radian per second and stops
            // on it instead of overshooting.
            if (newFov > targetFov)
            {
                float finalFov = targetFov + deltaTime;
                if (finalFov > newFov) {
                    finalFov = newFov;
                }
                this.applyFieldOfView(finalFov);
            }
            else if (newFov < targetFov)
            {
                float finalFov = targetFov - deltaTime;
                if (finalFov < newFov) {
                    finalFov = newFov;
                }
                this.applyFieldOfView(finalFov);
            }
        }
        this.publishState();
    }
    
    /**
     * Sends position and camera rotation to the sound driver only when publishing is enabled;
     * every exit of update ends here.
     */
    private void publishState()
    {
        if (this.publishEnabled)
        {
            this.position.get(this.positionBuffer);
            SoundDriver.getInstance().setPosition(this.positionBuffer);
            SoundDriver.getInstance().setOrientation(this.camera.getRotation());
        }
    }
    
    /**
     * Returns the controller's own point, so changes by the caller move the camera.
     */
    public final Point3f getPosition()
    {
        return this.position;
    }
    
    /**
     * Attached only counts while HeightMath is active, matching the checks in update and
     * updateCameraTransform.
     */
    public final boolean isAttached()
    {
        return this.attached && HeightMath.isActive();
    }
    
    public final float getYaw()
    {
        return this.yaw;
    }
    
    /**
     * The top edge over the near distance is the tangent of half the vertical angle, so doubling
     * its arctangent gives the full angle in radians.
     */
    private float getVerticalFov()
    {
        return 2.0f * FastMath.atan(this.camera.getFrustumTop() / this.camera.getFrustumNear());
    }
    
    /**
     * Like resetToGround, but leaves walk input in place.
     */
    public final void snapToGround()
    {
        this.position.set(0.0f, HeightMath.getEyeHeight(), 0.0f);
    }
    
    /**
     * Stores the heading toward (x, z) in the yaw convention and schedules a CameraTask with a
     * count of 16.
     */
    public final void queueHeading(final float x, final float z)
    {
        this.pendingHeading = FastMath.atan2(x, z);
        EventBus.getInstance().schedule(new CameraTask(this, 16));
    }
    
    /**
     * Lowers the stored heading by PI/2 on each call and points the camera that way, tilted upward
     * by the 0.2 Y component; yaw and pitch are untouched, so the next updateCameraTransform
     * replaces this view.
     */
    public final void applyPendingHeading()
    {
        this.pendingHeading -= 1.5707964f;
        this.lookAt.set(FastMath.sin(this.pendingHeading), 0.2f, FastMath.cos(this.pendingHeading));
        this.up.set(0.0f, 1.0f, 0.0f);
        this.tempPosition.set(this.position.getX(), this.position.getY(), this.position.getZ());
        this.camera.getLocation().set(this.tempPosition);
        this.camera.lookAtDirection(this.lookAt, this.up);
    }
}
