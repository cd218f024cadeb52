package net.ZaldeVel.camera.scenic;

import com.jme3.math.Vector3f;

import net.ZaldeVel.camera.Action;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.engine.InputManager;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.engine.SceneNotifier;

import org.openmali.FastMath;

/**
 * Scenic flight: the camera circles the current helicopter slowly at a fixed distance and a little
 * above it, always looking at it. While it runs the camera controller holds still (input mode 1).
 */
public final class ScenicFlightController extends Action {
	/** Distance from the helicopter in m. */
	private static final float RADIUS = 12f;
	/** Height above the helicopter in m. */
	private static final float HEIGHT = 3f;
	/** Turn rate in rad/s. */
	private static final float RATE = 0.2f;

	private static ScenicFlightController instance = null;

	private Simulator app;
	private boolean active = false;
	private float angle = 0f;
	private final Vector3f target = new Vector3f();

	public static ScenicFlightController getInstance() {
		if (instance == null) instance = new ScenicFlightController();
		return instance;
	}

	private ScenicFlightController() {
	}

	public final boolean isActive() {
		return active;
	}

	public final void start(Simulator app) {
		this.app = app;
		if (!active) {
			active = true;
			// Start behind the current camera position, so the view does not jump around.
			Vector3f eye = app.getCamera().getLocation();
			Helicopter2 craft = SceneNotifier.getInstance().getScene();
			if (craft != null) {
				craft.getBody().exportPosition(target);
				angle = FastMath.atan2(eye.x - target.x, eye.z - target.z);
			}
			InputManager.getInstance().setMode(1);
			EventBus.getInstance().add(this);
		}
	}

	public final void stop() {
		if (active) {
			active = false;
			EventBus.getInstance().remove(this);
			InputManager.getInstance().resetMode();
		}
	}

	@Override
	public final void update(long time, long period) {
		Helicopter2 craft = SceneNotifier.getInstance().getScene();
		if (!active || app == null || craft == null) return;
		angle += RATE * period / 1000000000f;
		craft.getBody().exportPosition(target);
		app.getCamera().setLocation(new Vector3f(target.x + RADIUS * FastMath.sin(angle), target.y + HEIGHT, target.z + RADIUS * FastMath.cos(angle)));
		app.getCamera().lookAt(target, Vector3f.UNIT_Y);
	}
}
