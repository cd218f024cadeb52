package net.ZaldeVel.craft;

import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import net.ZaldeVel.camera.EngineSound;
import net.ZaldeVel.camera.SettingsContext;
import net.ZaldeVel.color.ColorChannels;
import net.ZaldeVel.config.heli.HeliConfig;
import net.ZaldeVel.drive.model.SmokeSettings;
import net.ZaldeVel.drive.model.Stabilizer;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.geometry.BodyState;
import net.ZaldeVel.rotor.ModelLoader;
import net.ZaldeVel.model.ModelLocator;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.physics.RotorcraftBody;
import net.ZaldeVel.physics2.ContactSolver;
import net.ZaldeVel.rotor.RotorBuilder;
import net.ZaldeVel.settings.XmlReader;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.xml.XmlFileLocator;

import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

/**
 * A craft in the scene: the node that carries the loaded model, its flight-model body, its paint
 * managers and the actions (spinning gears, animated parts, engine sound) that follow it. The
 * body is stepped by the event bus; update only drives the visuals.
 */
public abstract class Helicopter2 extends Node
{
	protected boolean castShadows;
	protected boolean receiveShadows;
	protected String modelFile;
	protected String type;
	protected Node rootNode;
	protected Simulator app;
	protected boolean utility;

	private BodyState model;
	private Node modelNode = new Node("model");
	private RotorcraftBody body;
	private HeliConfig config;
	private TextureShape control;
	private ColorShape instrument;
	private Vector actions = new Vector();
	private float scale = 1.0f;
	private float[] cameraOffset = new float[3];
	private float cameraAngle;
	private boolean paused;
	private long pending;
	private final Vector3f wind = new Vector3f();
	private static final int MAX_STEPS = 100;

	public Helicopter2(String file, String type, boolean utility, Simulator app)
	{
		super(file);
		this.modelFile = file;
		this.type = type;
		this.utility = utility;
		this.app = app;
		this.rootNode = app.getRootNode();
	}

	/**
	 * Reads the description file next to the model, loads the model, builds the body and, for a
	 * Helicopter3, its rotors, parts, gears, smoke and engine sound. Subclasses call this once their
	 * shadow flags are set. A craft whose model, or a helicopter whose description, is not
	 * installed fails to build (HelicopterFactory then gives null).
	 */
	protected final void load()
	{
		String xmlPath = utility ? XmlFileLocator.getSecondaryXmlPath(modelFile) : XmlFileLocator.getXmlPath(modelFile);
		if (xmlPath == null && this instanceof Helicopter3) throw new IllegalStateException("No description for " + modelFile);
		XmlReader reader = xmlPath != null ? new XmlReader(xmlPath) : null;
		if (reader != null)
		{
			scale = reader.getFloat("Scale", false, 1.0f);
			float[] offset = reader.getFloatArray("CameraOffset", ",", false);
			if (offset != null && offset.length >= 3)
			{
				cameraOffset[0] = offset[0]; cameraOffset[1] = offset[1]; cameraOffset[2] = offset[2];
			}
			cameraAngle = reader.getFloat("CameraAngle", false, 0.0f) * (float)Math.PI / 180.0f;
		}

		// the 3D model, all of its geometries by name
		ModelLocator locator = new ModelLocator();
		locator.parse((utility ? ResourcePaths.getUtilsPath() : ResourcePaths.getModelsPath()) + modelFile);
		HashMap geometries;
		try
		{
			geometries = new ModelLoader().loadModels(app.getAssetManager(), locator.getDirectory(), "", locator.getFileName(), null, null, new ArrayList());
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Can't load model " + modelFile, e);
		}
		model = new BodyState(geometries);
		modelNode.setLocalScale(scale);
		modelNode.setShadowMode(castShadows && receiveShadows ? RenderQueue.ShadowMode.CastAndReceive
				: castShadows ? RenderQueue.ShadowMode.Cast
				: receiveShadows ? RenderQueue.ShadowMode.Receive : RenderQueue.ShadowMode.Off);
		attachModel();
		attachChild(modelNode);

		// the flight model; a placed utility or a balloon stands fixed where it is put
		body = new RotorcraftBody(xmlPath, this, !(this instanceof Helicopter3));
		body.setSceneNode(this);
		// the name the helicopter lists show, under which its flight time adds up
		body.setLabel(ResourcePaths.extractFileName(modelFile));

		if (this instanceof Helicopter3 && reader != null)
		{
			Helicopter3 h3 = (Helicopter3)this;
			RotorBuilder.buildRotors(h3, model, reader, app);
			Object animator = RotorBuilder.buildPartAnimator(h3, reader);
			if (animator != null) actions.add(animator);
			Object spin = RotorBuilder.buildSpinEffect(h3, reader);
			if (spin != null) actions.add(spin);
			h3.setSourceData(body);
			config = new HeliConfig(xmlPath);
			// a description that names a flybarless stabiliser (Scene, Import VStabi settings)
			if (reader.hasTag("StabilizerGain")) body.setStabilizer(new Stabilizer(xmlPath));
			h3.updateTrails();
			// the engine loop sound lies next to the model; a craft without sound still flies
			try
			{
				actions.add(new EngineSound(locator.getDirectory() + reader.getString("SoundLoop", false, "loop.wav"), app, body,
						reader.getFloat("SoundVolumeLoop", false, 1.0f), reader.getFloat("SoundVolumeBlade", false, 1.0f),
						reader.getFloat("SoundVolumeCrash", false, 1.0f), reader.getFloat("SoundVolumeTail", false, 1.0f),
						reader.getFloat("SoundCrossFadeB", false, 0.5f), reader.getFloat("SoundStartPitchB", false, 0.5f), reader.getFloat("SoundMinPitchB", false, 0.5f),
						reader.getFloat("SoundCrossFadeBB", false, 0.5f), reader.getFloat("SoundStartPitchBB", false, 0.5f), reader.getFloat("SoundMinPitchBB", false, 0.5f),
						reader.getFloat("SoundCrossFadeBBB", false, 0.5f), reader.getFloat("SoundStartPitchBBB", false, 0.5f), reader.getFloat("SoundMinPitchBBB", false, 0.5f),
						reader.getInt("SoundLoops", false, 1)));
			}
			catch (Exception e)
			{
				ConsoleLog.getInstance().addLine("No engine sound for " + modelFile);
			}
		}
		control = new TextureShape(modelFile, this);
		instrument = new ColorShape(modelFile, this);
	}

	/**
	 * Steps the body in fixed sub-steps of its time step over the frame time tf (ns): the contact
	 * solver collects the contacts, then the body advances in the wind of the weather. A replayed
	 * body follows its clip.
	 */
	public void update(long curTime, long tf)
	{
		if (body == null) return;
		if (body.isReplaying())
		{
			body.tick(curTime);
			return;
		}
		long step = body.getStepNanos();
		// a paused craft does not gather time to catch up with later
		if (!paused) pending += tf;
		int steps = 0;
		SettingsContext.getWeather().getWind(wind);
		body.setWind(wind);
		while (pending >= step && steps < MAX_STEPS)
		{
			if (!body.isStatic()) ContactSolver.getInstance().solve(true);
			body.advance(step);
			pending -= step;
			steps++;
		}
		// a frame too long to catch up with is dropped rather than replayed
		if (steps == MAX_STEPS) pending = 0;
		body.applyStateAndSync(!paused, 0, 0);
	}

	public final void reset()
	{
		reset(true);
	}

	/** Called with false by the body's own reset; a full reset also resets the body. */
	public void reset(boolean fullReset)
	{
		if (fullReset && body != null) body.reset();
	}

	/** @return the loaded model (geometry map), needed by the body's constructor */
	public final BodyState c()
	{
		return model;
	}

	/** Called by the body after it has been reset. */
	public final void b(boolean fullReset)
	{
		reset(fullReset);
	}

	public final RotorcraftBody getBody() { return body; }
	public final RotorcraftBody getPhysics() { return body; }
	public final RotorcraftBody getPhysicsBody() { return body; }
	public final RotorcraftBody getDynamics() { return body; }
	public final RotorcraftBody getState() { return body; }
	public final RotorcraftBody getDrivable() { return body; }
	public final RotorcraftBody getStatusSource() { return body; }
	public final ColorChannels getControls() { return body.getColor(); }
	public final Object getController() { return body.getController(); }
	/** @return the per-helicopter transmitter configuration; none is loaded for a plain craft */
	public final Object getConfig() { return config; }

	/** @return the visual effects (rotors, trails) of this craft, reset with it */
	public final Helicopter2 getEffects() { return this; }

	public BodyState getModel() { return model; }

	/** @return the scene item this craft was built from */
	public abstract SceneItem getSceneItem();
	public final SceneItem getItem() { return getSceneItem(); }
	public final SceneItem getDescriptor() { return getSceneItem(); }

	public final float getScale() { return scale; }
	public final String getModelFile() { return modelFile; }
	public final String getFileName() { return modelFile; }
	public final String getType() { return type; }
	public final Vector getActions() { return actions; }
	public final float[] getCameraOffset() { return cameraOffset; }
	public final float getCameraAngle() { return cameraAngle; }
	public final TextureShape getControl() { return control; }
	public final ColorShape getInstrument() { return instrument; }

	public final void setPosition(Point3f p)
	{
		body.setPositionXYZ(p.getX(), p.getY(), p.getZ());
		body.reset();
	}

	public final void setRotation(float heading)
	{
		body.setHeading(heading);
		body.reset();
	}

	public final void setPaused(boolean paused)
	{
		this.paused = paused;
		body.setPaused(paused);
	}

	public final boolean isPaused() { return paused; }

	public final void setActive(boolean active) { body.setActive(active); }
	public final void setThrottle(float throttle) { body.setThrottle(throttle); }
	public final void setEnabled(boolean enabled) { body.setEnabled(enabled); }
	public final void setInteractive(boolean interactive) { body.setControlsEnabled(interactive); }
	public final void setControlsEnabled(boolean enabled) { body.setControlsEnabled(enabled); }

	public final void setVariant(String variant) { this.type = variant; }

	/** Applies a scene option: 0 hides, anything else shows the craft. */
	public final void applyOption(int option)
	{
		setCullHint(option == 0 ? CullHint.Always : CullHint.Inherit);
	}

	/** Writes x, altitude and z of the body into values. */
	public final void readOrientation(float[] values)
	{
		values[0] = body.getPosition().getX();
		values[1] = body.getPosition().getY();
		values[2] = body.getPosition().getZ();
	}

	/** Swaps the body model for another loaded one (balloon envelopes). */
	public final void setBodyTexture(BodyState texture)
	{
		if (texture == null) return;
		model = texture;
		attachModel();
	}

	/** Hangs every geometry of the model under the model node, in place of the former ones. */
	private void attachModel()
	{
		modelNode.detachAllChildren();
		Vector all = model.getGeometriesByName("");
		for (int i = 0; i < all.size(); i++)
		{
			modelNode.attachChild((Geometry)all.get(i));
		}
	}
}
