package net.ZaldeVel.training;

import com.jme3.material.Material;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.shape.Box;
import com.jme3.scene.shape.Line;
import com.jme3.scene.shape.Sphere;

import java.util.Random;
import java.util.Vector;

import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.Tickable;
import net.ZaldeVel.control.CubeController;
import net.ZaldeVel.craft.Balloon;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.math.DistanceUtils;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.model.helicopter.HookPositions;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.physics.RotorcraftBody;
import net.ZaldeVel.scene.CubeNode;
import net.ZaldeVel.settings.GameSettings;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.ui2.AutorotationPopup;
import net.ZaldeVel.ui2.BalloonConfigPopup;
import net.ZaldeVel.ui2.BasketPopup;
import net.ZaldeVel.ui2.CagePopup;
import net.ZaldeVel.ui2.CargoPopup;
import net.ZaldeVel.ui2.ConfigDialog;
import net.ZaldeVel.ui2.LassoPopup;
import net.ZaldeVel.ui2.LoopBackPopup;
import net.ZaldeVel.ui2.NoPitchPopup;
import net.ZaldeVel.ui2.PromenadePopup;
import net.ZaldeVel.ui2.StateCallback;
import net.ZaldeVel.ui2.TrainingConfigPopup;
import net.ZaldeVel.xml.XmlFileLocator;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Runs the training exercises. startTraining opens the exercise's setup popup; its OK starts the
 * exercise, which places its objects (balloons, a load on a rope, baskets, poles, the cage) and is
 * ticked by the EventBus every frame until stopTraining.
 */
public final class PlayerControls implements Tickable
{
	public static final int hover = 0;
	public static final int PROMENADE = 1;
	public static final int REACTION = 2;
	public static final int AR = 3;
	public static final int BALLOON = 4;
	public static final int ROPE = 5;
	public static final int BASKET = 6;
	public static final int LASSO = 7;
	public static final int CAGE = 8;
	public static final int NO_PITCH = 9;
	public static final int LOOP_BACK = 10;
	/** Not an exercise: asks whether an exercise moves the pilot (and so the camera). */
	public static final int CAMERA_CONTROL = 11;

	/** Items of the number list of the balloon popup. */
	private static final String[] BALLOON_NUMBERS = { "1", "3", "5", "10", "20" };
	/** Items of the rope length lists, in metres. */
	private static final String[] ROPE_LENGTHS = { "2 m", "3 m", "5 m", "8 m", "12 m" };
	/** Items of the autorotation popup: drop heights (m), speeds (km/h) and restart times (s). */
	private static final float[] AR_HEIGHTS = { 200f, 100f, 90f, 80f, 70f, 60f, 50f, 40f, 30f };
	private static final float[] AR_SPEEDS = { 0f, 5f, 10f, 20f, 30f, 40f };
	private static final float[] AR_RESTART = { 0f, 0.5f, 1f, 1.5f, 2f, 3f };
	/** Items of the rope popup: object masses (kg; balls, then boxes), automatic connection reach and heliport sizes (m). */
	private static final float[] OBJECT_MASSES = { 0.4f, 2f, 0.5f, 3f };
	private static final float[] CONNECTION_REACH = { 0.5f, 1f, 2f };
	private static final float[] HELIPORT_SIZES = { 1.5f, 2f };
	private static final float DEG = 0.017453292f;

	/** Settings of the exercises whose popups keep no SettingsStore entry. */
	public static float hoverAreaSize = 2f;
	public static float promenadeSpeed = 1.4f;
	public static int noPitchLevel = 0;
	public static int loopBackSeconds = 3;
	/** Axes the program holds during hover and promenade: pitch, nick, roll, rudder. */
	public static boolean[] helperAxes = { true, false, false, false };
	/** Speed of the helper's control algorithm, 1 (slow) to 12 (fast). */
	public static float helperSpeed = 3f;
	/**
	 * Hover: the height above the pad (m), the heading to the pilot (degrees, 0 shows him the
	 * tail) and the speed the program turns the helicopter at (degrees per second, the other way
	 * round when reversed); inverted starts it upside down.
	 */
	public static float hoverHeight = 2f, hoverView = 0f, hoverRotation = 0f;
	public static boolean hoverInverted, hoverReverse;

	private static PlayerControls instance;

	private Simulator app;
	private int type = -1;
	private boolean running;
	private final Random random = new Random();

	private final Vector objects = new Vector();
	private final Vector targets = new Vector();
	private final Vector targetHit = new Vector();
	private int hits;

	private CubeNode cube;
	private Geometry load, ropeLine;
	private Point3f hook = new Point3f();
	private Vector3f loadPosition = new Vector3f(), loadVelocity = new Vector3f();
	private float ropeLength;
	/** The rope training's objects lying on the ground to be picked up, and the hung one's mass. */
	private final Vector lying = new Vector();
	private float loadMass;
	private float judgeUntil = -1f;

	private Point3f pilot = new Point3f();
	private float elapsed, nextEvent;
	private float inside;
	private Vector3f centre = new Vector3f();
	/** Positions of the last frames for the loop back: x, y, z and the time. */
	private final float[][] history = new float[600][4];
	private int historyCount, historyIndex;

	private final StateCallback callback = new StateCallback()
	{
		public void onConfirm()
		{
			begin();
		}

		public void onCancel()
		{
			// While the exercise runs the popup's cancel button reads "stop training".
			if (running) stopTraining();
		}
	};

	private PlayerControls()
	{
	}

	public static PlayerControls getInstance()
	{
		if (instance == null) instance = new PlayerControls();
		return instance;
	}

	/**
	 * Opens the setup popup of the exercise; OK starts it.
	 */
	public final void startTraining(int t, Simulator simulator)
	{
		app = simulator;
		if (running && t != type) stopTraining();
		type = t;
		switch (t)
		{
		case hover: new ConfigDialog(app, running, callback); break;
		case PROMENADE: new PromenadePopup(app, running, callback); break;
		case REACTION: new TrainingConfigPopup(app, running, callback); break;
		case AR: new AutorotationPopup(app, running, callback); break;
		case BALLOON: new BalloonConfigPopup(app, running, callback, BALLOON_NUMBERS); break;
		case ROPE: new CargoPopup(app, running, callback, readHooks(), ROPE_LENGTHS); break;
		case BASKET: new BasketPopup(app, running, callback, readHooks(), ROPE_LENGTHS); break;
		case LASSO: new LassoPopup(app, running, callback, readHooks(), ROPE_LENGTHS); break;
		case CAGE: new CagePopup(app, running, callback); break;
		case NO_PITCH: new NoPitchPopup(app, running, callback); break;
		case LOOP_BACK: new LoopBackPopup(app, running, callback); break;
		}
	}

	/** Starts the last chosen exercise, or stops the running one. */
	public final void toggleTraining()
	{
		if (running) stopTraining();
		else if (type >= 0 && app != null) begin();
	}

	public final void stopTraining()
	{
		if (!running) return;
		running = false;
		EventBus.getInstance().remove(this);
		if (type == AR && app != null) app.startEngines();
		if (type == hover) ConsoleLog.getInstance().addLine("Hover time above the pad: " + Math.round(inside) + " s of " + Math.round(elapsed) + " s");
		if (type == hover) GameSettings.getInstance().addTrainingResult("HoverTime", Math.round(inside));
		if (type == PROMENADE) GameSettings.getInstance().addTrainingResult("PromenadeTime", Math.round(elapsed));
		if (type == CAGE) GameSettings.getInstance().addTrainingResult("CageTime", Math.round(elapsed));
		removeObjects();
	}

	/**
	 * true while exercise t runs. CAMERA_CONTROL is true while the promenade moves the pilot.
	 */
	public final boolean isEnabled(int t)
	{
		if (t == CAMERA_CONTROL) return running && type == PROMENADE;
		return running && type == t;
	}

	/** Ends the exercise and forgets it, e.g. when a network session starts. */
	public final void reset()
	{
		stopTraining();
		type = -1;
	}

	/** Called when the simulation is torn down. */
	public final void resetControls()
	{
		reset();
		app = null;
	}

	/** Called when the flown helicopter stops: the exercise lets go of it. */
	public final void releaseControls()
	{
		stopTraining();
	}

	/** Puts the camera at the walking pilot during the promenade. */
	public final void updateCameraPosition(Point3f position)
	{
		position.set(pilot.getX(), pilot.getY(), pilot.getZ());
	}

	private HookPositions readHooks()
	{
		// The hook positions are read from the flown helicopter's XML, as the helicopter reads it.
		if (app.getHelicopter() == null) return new HookPositions(null);
		return new HookPositions(XmlFileLocator.getXmlPath(app.getHelicopter().getModelFile()));
	}

	private RotorcraftBody body()
	{
		if (app == null || app.getHelicopter() == null) return null;
		return app.getHelicopter().getBody();
	}

	/** Places what the exercise needs and starts ticking it. */
	private void begin()
	{
		if (running) removeObjects();
		RotorcraftBody b = body();
		if (b == null) return;
		Vector3f p = b.getPosition();
		centre.set(p);
		elapsed = 0f;
		judgeUntil = -1f;
		hits = 0;
		inside = 0f;
		historyCount = 0;
		SettingsStore s = SettingsStore.getInstance();
		switch (type)
		{
		case hover:
			addTarget(p.getX(), p.getZ(), hoverAreaSize, 0.05f);
			place(b, p.getX(), HeightMath.getHeight(p.getX(), p.getZ()) + hoverHeight - b.getHeight(), p.getZ(), towardsPilot(p) + hoverView * DEG, 0f, hoverInverted);
			centre.set(b.getPosition());
			break;
		case PROMENADE:
			Point3f eye = CameraController.getInstance().getPosition();
			pilot.set(eye.getX(), eye.getY(), eye.getZ());
			break;
		case REACTION:
			nextEvent = 2f + random.nextFloat() * 3f;
			break;
		case AR:
			drop(b);
			break;
		case BALLOON:
			placeBalloons(p, s);
			break;
		case ROPE:
		case BASKET:
		case LASSO:
			startRope(p, s);
			break;
		case CAGE:
			float size = 4f + 2f * s.getCageSize();
			CubeController c = new CubeController(app, size, s.getCageLevel() + 1);
			cube = new CubeNode(app, size, c);
			c.setCube(cube);
			cube.setPosition(p.getX(), p.getZ());
			cube.reset();
			app.addSceneObject(new HelicopterAddedEvent(cube, app.getRootNode()));
			break;
		}
		running = true;
		EventBus.getInstance().add(this);
	}

	/**
	 * Puts a working helicopter at (x, y, z), its nose (local X) to heading (radians about Y, 0
	 * is north, -Z), flying at speed (m/s) along it, upside down when inverted.
	 */
	private void place(RotorcraftBody b, float x, float y, float z, float heading, float speed, boolean inverted)
	{
		b.reset(true);
		b.getPosition().set(x, y, z);
		Matrix3f o = b.getOrientation();
		// the nose points east at rotation 0, north at a quarter turn
		DistanceUtils.a(o, heading + 1.5707964f);
		// upside down: half a turn about the nose axis
		for (int i = 0; i < 3 && inverted; i++)
		{
			o.set(i, 1, -o.get(i, 1));
			o.set(i, 2, -o.get(i, 2));
		}
		b.getVelocity().set(-speed * FastMath.sin(heading), 0f, -speed * FastMath.cos(heading));
	}

	/** The heading that turns the tail of the helicopter at p to the pilot. */
	private float towardsPilot(Vector3f p)
	{
		Point3f eye = CameraController.getInstance().getPosition();
		return FastMath.atan2(eye.getX() - p.getX(), eye.getZ() - p.getZ());
	}

	/**
	 * The autorotation: the helicopter is put above the start at the chosen height, flying at the
	 * chosen speed to the chosen compass direction (upside down when inverted), and its engine
	 * stops.
	 */
	private void drop(RotorcraftBody b)
	{
		SettingsStore s = SettingsStore.getInstance();
		float x = centre.getX(), z = centre.getZ();
		place(b, x, HeightMath.getHeight(x, z) + AR_HEIGHTS[s.getHeightIndex()], z, -s.getDirectionIndex() * 45f * DEG,
				AR_SPEEDS[s.getSpeedIndex()] / 3.6f, s.isInverted());
		app.stopEngines();
		nextEvent = -1f;
	}

	private void placeBalloons(Vector3f p, SettingsStore s)
	{
		int count = Integer.parseInt(BALLOON_NUMBERS[Math.min(s.getNumberIndex(), BALLOON_NUMBERS.length - 1)]);
		float area = 10f * (s.getAreaIndex() + 1);
		for (int i = 0; i < count; i++)
		{
			// Model files are named relative to the models folder; the balloon lies in getBalloonPath().
			Balloon balloon = new Balloon("../miscellaneous/Balloon/Balloon.obj", app);
			float x = p.getX() + (random.nextFloat() - 0.5f) * 2f * area;
			float z = p.getZ() + (random.nextFloat() - 0.5f) * 2f * area;
			float y = HeightMath.getHeight(x, z) + 1f + random.nextFloat() * 5f;
			balloon.getBody().setPositionXYZ(x, y, z);
			objects.add(balloon);
			app.addSceneObject(new HelicopterAddedEvent(balloon, app.getRootNode()));
		}
	}

	private void startRope(Vector3f p, SettingsStore s)
	{
		int lengthIndex = type == LASSO ? s.getLassoLengthIndex() : (type == BASKET ? s.getBasketLength() : s.getLengthIndex());
		ropeLength = Float.parseFloat(ROPE_LENGTHS[Math.min(lengthIndex, ROPE_LENGTHS.length - 1)].replace(" m", ""));
		HookPositions hooks = readHooks();
		int h = type == BASKET ? s.getBasketHookPosition() : s.getHookPositionIndex();
		Point3f point = hooks.getPoint(Math.max(0, Math.min(h, hooks.getCount() - 1)));
		hook.set(point.getX(), point.getY(), point.getZ());
		loadPosition.set(p.getX(), HeightMath.getHeight(p.getX(), p.getZ()) + 0.25f, p.getZ());
		loadVelocity.setZero();
		loadMass = 0f;
		load = type == ROPE ? ropeObject(s.getObjectTypeIndex())
				: geometry("trainingLoad", type == LASSO ? new Box(0.3f, 0.05f, 0.3f) : new Box(0.25f, 0.25f, 0.25f), ColorRGBA.Orange);
		if (type == ROPE) loadMass = OBJECT_MASSES[s.getObjectTypeIndex()];
		ropeLine = geometry("trainingRope", new Line(new com.jme3.math.Vector3f(), new com.jme3.math.Vector3f()), ColorRGBA.Black);
		app.addSceneObject(new HelicopterAddedEvent(load, app.getRootNode()));
		app.addSceneObject(new HelicopterAddedEvent(ropeLine, app.getRootNode()));
		// The rope training lays its further objects within the area and the heliports to set
		// them down on at the distance the stretch setting gives.
		if (type == ROPE)
		{
			float area = 5f * (s.getAreaIndex() + 1);
			for (int i = 1; i <= s.getObjectsIndex(); i++)
			{
				Geometry g = ropeObject(s.getObjectTypeIndex());
				float x = p.getX() + (random.nextFloat() - 0.5f) * 2f * area, z = p.getZ() + (random.nextFloat() - 0.5f) * 2f * area;
				g.setLocalTranslation(x, HeightMath.getHeight(x, z) + 0.25f, z);
				lying.add(g);
				objects.add(g);
				app.addSceneObject(new HelicopterAddedEvent(g, app.getRootNode()));
			}
			for (int i = 0; i < s.getHeliportsIndex(); i++)
			{
				float a = random.nextFloat() * 6.2831855f;
				float d = 10f * (1f + 0.5f * s.getStretchIndex());
				addTarget(p.getX() + (float) Math.cos(a) * d, p.getZ() + (float) Math.sin(a) * d, 0.5f * HELIPORT_SIZES[s.getHeliportTypeIndex()], 0.05f);
			}
		}
		// The basket training places baskets to set the load into, the lasso training poles to
		// throw the loop over; both lie around the start within the stretch setting.
		if (type == BASKET || type == LASSO)
		{
			// the popup lists 2 and 3 baskets at indexes 0 and 1
			int count = type == BASKET ? s.getBasketNumberBaskets() + 2 : 3;
			float stretch = 10f + 10f * (type == BASKET ? s.getBasketPositionStretch() : 0);
			for (int i = 0; i < count; i++)
			{
				float a = random.nextFloat() * 6.2831855f;
				float d = 5f + random.nextFloat() * stretch;
				addTarget(p.getX() + (float) Math.cos(a) * d, p.getZ() + (float) Math.sin(a) * d,
						type == BASKET ? 0.6f : 0.1f, type == BASKET ? 0.5f : 2f);
			}
		}
	}

	/** An object of the rope training: a ball or a box, the heavier one larger. */
	private Geometry ropeObject(int typeIndex)
	{
		float r = typeIndex % 2 == 0 ? 0.15f : 0.25f;
		return geometry("trainingLoad", typeIndex < 2 ? new Sphere(12, 12, r) : new Box(r, r, r), ColorRGBA.Orange);
	}

	private Geometry geometry(String name, Mesh mesh, ColorRGBA color)
	{
		Geometry g = new Geometry(name, mesh);
		Material m = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
		m.setColor("Color", color);
		g.setMaterial(m);
		return g;
	}

	/** A target on the ground: a flat pad or a basket or a pole, by its size. */
	private void addTarget(float x, float z, float radius, float height)
	{
		Geometry g = geometry("trainingTarget", new Box(radius, height * 0.5f, radius), ColorRGBA.Red);
		g.setLocalTranslation(x, HeightMath.getHeight(x, z) + height * 0.5f, z);
		targets.add(g);
		targetHit.add(Boolean.FALSE);
		app.addSceneObject(new HelicopterAddedEvent(g, app.getRootNode()));
	}

	private void removeObjects()
	{
		for (int i = 0; i < objects.size(); i++)
			app.removeSceneObject(new HelicopterAddedEvent(objects.get(i), app.getRootNode()));
		for (int i = 0; i < targets.size(); i++)
			app.removeSceneObject(new HelicopterAddedEvent(targets.get(i), app.getRootNode()));
		if (cube != null) app.removeSceneObject(new HelicopterAddedEvent(cube, app.getRootNode()));
		if (load != null) app.removeSceneObject(new HelicopterAddedEvent(load, app.getRootNode()));
		if (ropeLine != null) app.removeSceneObject(new HelicopterAddedEvent(ropeLine, app.getRootNode()));
		objects.clear();
		lying.clear();
		targets.clear();
		targetHit.clear();
		cube = null;
		load = null;
		ropeLine = null;
	}

	@Override
	public final boolean update(long timeInNanos, long intervalInNanos)
	{
		if (!running) return true;
		RotorcraftBody b = body();
		if (b == null) return false;
		float dt = intervalInNanos * 1.0E-9f;
		elapsed += dt;
		Vector3f p = b.getPosition();
		switch (type)
		{
		case hover:
			assist(b, dt);
			if (hoverRotation > 0f) b.getAngularVelocity().setY((hoverReverse ? -hoverRotation : hoverRotation) * DEG);
			// Time spent above the pad at the chosen height, within the pad's size.
			if (Math.abs(p.getX() - centre.getX()) < hoverAreaSize && Math.abs(p.getZ() - centre.getZ()) < hoverAreaSize
					&& Math.abs(p.getY() - centre.getY()) < hoverAreaSize)
				inside += dt;
			break;
		case PROMENADE:
			assist(b, dt);
			walk(p, dt);
			break;
		case REACTION:
			if (elapsed > nextEvent)
			{
				// A gust of 1, 2 or 3 m/s by the height level on a random axis.
				float strength = SettingsStore.getInstance().getReactionHeight() + 1f;
				b.getVelocity().addValue(random.nextInt(3), (random.nextBoolean() ? strength : -strength));
				nextEvent = elapsed + 2f + random.nextFloat() * (6f - 2f * SettingsStore.getInstance().getReactionOrientation());
				GameSettings.getInstance().addTrainingResult("Reaction", 1L);
				judgeUntil = elapsed + 2f;
			}
			// A good reaction steadies the helicopter (below 0.5 m/s) within 2 s of the gust.
			if (judgeUntil >= elapsed && b.getVelocity().length() < 0.5f)
			{
				GameSettings.getInstance().addTrainingResult("GoodReaction", 1L);
				judgeUntil = -1f;
			}
			break;
		case AR:
			// After the landing (or the crash) the drop starts again once the restart time is over.
			if (nextEvent < 0f && (b.isLanded() || b.isCrashed()))
				nextEvent = elapsed + AR_RESTART[SettingsStore.getInstance().getTimeIndex()];
			else if (nextEvent >= 0f && elapsed > nextEvent)
				drop(b);
			break;
		case BALLOON:
			for (int i = objects.size() - 1; i >= 0; i--)
			{
				Vector3f q = ((Balloon) objects.get(i)).getBody().getPosition();
				if (distance(p, q.getX(), q.getY(), q.getZ()) < 1f)
				{
					// A hit balloon bursts.
					app.removeSceneObject(new HelicopterAddedEvent(objects.remove(i), app.getRootNode()));
					hits++;
					GameSettings.getInstance().addTrainingResult("Ballon", 1L);
					ConsoleLog.getInstance().addLine("Balloons hit: " + hits + ", left: " + objects.size());
				}
			}
			break;
		case ROPE:
		case BASKET:
		case LASSO:
			swing(b, dt);
			break;
		case CAGE:
			cube.update(intervalInNanos);
			break;
		case NO_PITCH:
			// Only the level of the rest height is allowed to change: the climb speed is held to
			// 0.5 m/s per level.
			float limit = 0.5f * (noPitchLevel + 1);
			float vy = b.getVelocity().getY();
			if (Math.abs(vy) > limit) b.getVelocity().setY(vy > 0 ? limit : -limit);
			break;
		case LOOP_BACK:
			loopBack(b, p);
			break;
		}
		return false;
	}

	private float distance(Vector3f p, float x, float y, float z)
	{
		float dx = p.getX() - x, dy = p.getY() - y, dz = p.getZ() - z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * The program's share of the controls: each axis it holds loses its motion at helperSpeed
	 * per second (vertical speed for pitch, z and x speed for nick and roll, yaw rate for rudder).
	 */
	private void assist(AbstractBody b, float dt)
	{
		float keep = Math.max(0f, 1f - helperSpeed * 0.25f * dt);
		Vector3f v = b.getVelocity();
		if (helperAxes[0]) v.setY(v.getY() * keep);
		if (helperAxes[1]) v.setZ(v.getZ() * keep);
		if (helperAxes[2]) v.setX(v.getX() * keep);
		if (helperAxes[3]) b.getAngularVelocity().setY(b.getAngularVelocity().getY() * keep);
	}

	/** The pilot walks after the helicopter at promenadeSpeed while it is more than 10 m away. */
	private void walk(Vector3f p, float dt)
	{
		float dx = p.getX() - pilot.getX(), dz = p.getZ() - pilot.getZ();
		float d = (float) Math.sqrt(dx * dx + dz * dz);
		if (d > 10f)
		{
			float step = Math.min(promenadeSpeed * dt, d - 10f) / d;
			pilot.addX(dx * step);
			pilot.addZ(dz * step);
		}
		pilot.setY(HeightMath.getHeight(pilot.getX(), pilot.getZ()) + 1.8f);
	}

	/** The load hangs from the hook on a rope that does not stretch; it rests on the ground. */
	private void swing(AbstractBody b, float dt)
	{
		Vector3f world = new Vector3f();
		b.rotateVector(world, hook);
		Vector3f p = b.getPosition();
		float hx = p.getX() + world.getX(), hy = p.getY() + world.getY(), hz = p.getZ() + world.getZ();
		loadVelocity.setY(loadVelocity.getY() - 9.81f * dt);
		loadPosition.addX(loadVelocity.getX() * dt);
		loadPosition.addY(loadVelocity.getY() * dt);
		loadPosition.addZ(loadVelocity.getZ() * dt);
		float dx = loadPosition.getX() - hx, dy = loadPosition.getY() - hy, dz = loadPosition.getZ() - hz;
		float d = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d > ropeLength)
		{
			float k = ropeLength / d;
			loadPosition.set(hx + dx * k, hy + dy * k, hz + dz * k);
			// The rope takes away the velocity along it.
			float radial = (loadVelocity.getX() * dx + loadVelocity.getY() * dy + loadVelocity.getZ() * dz) / d;
			// the tight rope carries the object's weight
			if (load != null && loadMass > 0f) b.getVelocity().addY(-9.81f * dt * loadMass / b.getMass());
			if (radial > 0)
			{
				loadVelocity.addX(-radial * dx / d);
				loadVelocity.addY(-radial * dy / d);
				loadVelocity.addZ(-radial * dz / d);
			}
		}
		float ground = HeightMath.getHeight(loadPosition.getX(), loadPosition.getZ()) + 0.25f;
		if (loadPosition.getY() < ground)
		{
			loadPosition.setY(ground);
			loadVelocity.set(loadVelocity.getX() * 0.8f, 0f, loadVelocity.getZ() * 0.8f);
		}
		((Line) ropeLine.getMesh()).updatePoints(new com.jme3.math.Vector3f(hx, hy, hz),
				new com.jme3.math.Vector3f(loadPosition.getX(), loadPosition.getY(), loadPosition.getZ()));
		// the free rope's end takes the first lying object it comes within the connection reach of
		for (int i = 0; load == null && i < lying.size(); i++)
		{
			com.jme3.math.Vector3f c = ((Geometry) lying.get(i)).getLocalTranslation();
			if (distance(loadPosition, c.x, c.y, c.z) < CONNECTION_REACH[SettingsStore.getInstance().getConnectionIndex()])
			{
				load = (Geometry) lying.remove(i);
				objects.remove(load);
			}
		}
		if (load == null) return;
		load.setLocalTranslation(loadPosition.getX(), loadPosition.getY(), loadPosition.getZ());
		for (int i = 0; i < targets.size(); i++)
		{
			Geometry t = (Geometry) targets.get(i);
			com.jme3.math.Vector3f c = t.getLocalTranslation();
			float tx = loadPosition.getX() - c.x, tz = loadPosition.getZ() - c.z;
			float top = c.y + ((Box) t.getMesh()).getYExtent();
			float reach = Math.max(0.6f, ((Box) t.getMesh()).getXExtent());
			if (targetHit.get(i) == Boolean.FALSE && tx * tx + tz * tz < reach * reach && loadPosition.getY() < top + 0.3f)
			{
				targetHit.set(i, Boolean.TRUE);
				t.getMaterial().setColor("Color", ColorRGBA.Green);
				hits++;
				GameSettings.getInstance().addTrainingResult(type == ROPE ? "Rope" : "Cargo", 1L);
				ConsoleLog.getInstance().addLine("Targets reached: " + hits + " of " + targets.size());
				// a rope object set down on a heliport stays there, and the rope is free again
				if (type == ROPE)
				{
					objects.add(load);
					load = null;
					return;
				}
			}
		}
	}

	/**
	 * Keeps one position a frame; a crash or a hard landing (falling faster than 3 m/s near the ground) puts
	 * the helicopter back where it was loopBackSeconds before, at rest and repaired.
	 */
	private void loopBack(RotorcraftBody b, Vector3f p)
	{
		float[] h = history[historyIndex];
		h[0] = p.getX();
		h[1] = p.getY();
		h[2] = p.getZ();
		h[3] = elapsed;
		historyIndex = (historyIndex + 1) % history.length;
		if (historyCount < history.length) historyCount++;
		if (b.isCrashed() || b.getVelocity().getY() < -3f && p.getY() < HeightMath.getHeight(p.getX(), p.getZ()) + 0.5f)
		{
			// The newest kept position at least loopBackSeconds old, else the oldest one kept.
			float[] old = history[(historyIndex - historyCount + history.length) % history.length];
			for (int i = 1; i <= historyCount; i++)
			{
				float[] o = history[(historyIndex - i + history.length) % history.length];
				if (o[3] <= elapsed - loopBackSeconds)
				{
					old = o;
					break;
				}
			}
			// a working helicopter, crash and engine reset, at rest there
			b.reset(true);
			b.getPosition().set(old[0], old[1], old[2]);
			historyCount = 0;
		}
	}
}
