/*
 * Runs the simulator as a jME application: it owns the camera, the root node and the Nifty GUI,
 * and ties the flight, scene, sound, input and HUD singletons together. The constructor first
 * checks the running jar, then registers every HUD element with the EventBus, which updateGame
 * drives each frame with the accumulated and last frame times in nanoseconds. Loading goes from
 * loadFlightFile through loadAirport to loadFlightPlan. Scene changes are not applied to the root
 * node here; they are queued as HelicopterAddedEvent objects in the scenery and removedObjects
 * vectors, which others read through their getters. The flown craft is held both in the helicopter
 * field and in the helicopters vector, beside the placed utility objects.
 */
package net.ZaldeVel.engine;

import com.jme3.app.Application;
import com.jme3.asset.AssetManager;
import com.jme3.input.controls.ActionListener;
import com.jme3.input.controls.AnalogListener;
import com.jme3.input.controls.KeyTrigger;
import com.jme3.input.controls.MouseAxisTrigger;
import com.jme3.input.controls.Trigger;
import com.jme3.light.DirectionalLight;
import com.jme3.light.Light;
import com.jme3.material.Material;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Vector3f;
import com.jme3.niftygui.NiftyJmeDisplay;
import com.jme3.renderer.Camera;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.scene.shape.Line;
import com.jme3.shadow.CompareMode;
import com.jme3.shadow.DirectionalLightShadowRenderer;
import com.jme3.shadow.EdgeFilteringMode;
import com.jme3.system.AppSettings;
import com.jme3.system.JmeSystem;
import com.jme3.util.NativeObjectManager;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ScreenBuilder;
import de.lessvoid.nifty.controls.dynamic.LayerCreator;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.screen.ScreenController;

import java.awt.DisplayMode;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import net.ZaldeVel.ui.PopupType;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.physics.bodies.BodyRegistry;
import net.ZaldeVel.physics2.CollisionPlane;
import net.ZaldeVel.physics2.CollisionTriangle;
import net.ZaldeVel.physics2.ContactSolver;
import net.ZaldeVel.scene.Prop;
import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.menu.FileUtils;
import net.ZaldeVel.menu.HelpMenuScreen;
import net.ZaldeVel.menu.SceneMenu;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.ViewSettingsScreen;
import net.ZaldeVel.menu.WindowLayout;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.model.TextureAnimator;
import net.ZaldeVel.config.heli.HeliConfig;
import net.ZaldeVel.craft.Helicopter;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.craft.HelicopterControl;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.craft.PlacedObject;
import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.craft.SceneItem;
import net.ZaldeVel.craft.UtilityItem;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.display.LoadingOverlay;
import net.ZaldeVel.playback.VideoController;
import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.camera.EngineController;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.LoadStage;
import net.ZaldeVel.camera.GaugeDisplay;
import net.ZaldeVel.camera.HudDisplay;
import net.ZaldeVel.camera.InfoDisplay;
import net.ZaldeVel.camera.OrientationController;
import net.ZaldeVel.camera.OverlayDisplay;
import net.ZaldeVel.camera.PanelDisplay;
import net.ZaldeVel.camera.ReticleTracker;
import net.ZaldeVel.camera.SettingsContext;
import net.ZaldeVel.camera.SimulationEvent;
import net.ZaldeVel.camera.SpeedController;
import net.ZaldeVel.camera.StatusDisplay;
import net.ZaldeVel.camera.TrackingCamera;
import net.ZaldeVel.camera.UpdateFrame;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.settings.Updatable2;
import net.ZaldeVel.settings.ApplicationSettings;
import net.ZaldeVel.settings.DisplayModes;
import net.ZaldeVel.settings.FlightFile;
import net.ZaldeVel.settings.GameSettings;
import net.ZaldeVel.settings.JoystickSettings;
import net.ZaldeVel.settings.CameraSettings;
import net.ZaldeVel.settings.RenderSettings;
import net.ZaldeVel.settings.SoundSettings;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.interaction.FlightLoadTask;
import net.ZaldeVel.nifty.NiftyScreenController;
import net.ZaldeVel.nifty.ScreenSizeController;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.ControlRegistrar;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.io.FileUtil;
import net.ZaldeVel.common.MemoryGuard;
import net.ZaldeVel.support.BindingSet;
import net.ZaldeVel.rotor.SkyLoader;
import net.ZaldeVel.loader.HelicopterFactory;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.util.SceneConfig;
import net.ZaldeVel.startup.ProgressBar;
import net.ZaldeVel.scene2.SceneAttacher;
import net.ZaldeVel.scene2.SceneDetacher;
import net.ZaldeVel.sound.SoundDriver;

import org.lwjgl.opengl.Display;
import org.openmali.vecmath2.Point3f;

/**
 * Render-thread callbacks (initialize, initGame, updateGame, reshape) and calls from menus and
 * loaders share the same fields, so scene edits go through the queued event vectors rather than
 * the scene graph.
 */
public final class Simulator extends GameApplication {
	/**
	 * Besides naming the subtitle, its hash is copied into syncCounters[1] by updateSyncCounters,
	 * so waitForSync can only end once the tag's hash matches it.
	 */
	private String subtitle = "s";
	private String buildInfo;
	/**
	 * Replaced by computeChecksum with the sum of the decoded bytes plus 766, modulo 500; 73 holds
	 * only until then.
	 */
	private int sumCheck = 73;
	/**
	 * Stays empty until computeChecksum reads the text from the image; its hash goes into
	 * syncCounters[0].
	 */
	private String tag = "";
	private FlightFile flightFile;
	private String flightDir;
	/**
	 * Kept in the range 0 to 2 by cycleViewMode and setViewMode.
	 */
	int viewMode = 0;
	/**
	 * Non-null exactly while the debug box built by toggleGrid is queued in the scene; toggleGrid
	 * uses this to choose between removing and building.
	 */
	private Spatial gridSpatial = null;
	/**
	 * Non-null while the collision wireframe from toggleVectors is in the scene, playing the same
	 * role for toggleVectors as gridSpatial does for toggleGrid.
	 */
	private Spatial vectorSpatial = null;
	private int fps;
	private WindowLayout uiController = null;
	private NiftyJmeDisplay niftyDisplay = null;
	private Element layerElement = null;
	public SceneMenu soundListener;
	public ViewSettingsScreen clock;
	public HelpMenuScreen detailHandler;
	/**
	 * Created and attached in initialize, so takeScreenshot needs initialize to have run first.
	 */
	private ScreenshotState screenshot;
	/**
	 * True from the start and set false only when initSound finds no sound driver;
	 * applySoundSettings and isSoundPlaying act only while it is true.
	 */
	private boolean soundEnabled = true;
	private BindingSet bindings;
	SkyBox airport;
	/**
	 * Raw vector of Helicopter2 objects: the flown craft plus every loaded utility object.
	 * removeSceneObject takes entries out, and removeHelicopters depends on that.
	 */
	private Vector helicopters;
	private MainApp launcher;
	private SoundDriver soundManager;
	private LoadingOverlay loadingScreen;
	/**
	 * The flown craft, or null. When set, it is also an element of helicopters.
	 */
	private Helicopter2 helicopter;
	/**
	 * Wall-clock milliseconds at which the flown craft was loaded; flight time in seconds is the
	 * difference to now divided by 1000.
	 */
	private long startTime = 0L;
	/**
	 * Queue of pending attach events; removeSceneObject may overwrite entries in place but never
	 * shortens it.
	 */
	private Vector scenery;
	/**
	 * Queue of pending detach events, appended by every removeSceneObject call.
	 */
	private Vector removedObjects;
	private SceneItem flightPlan;
	private Vector utilities;
	private String windowTitle;
	private String helicopterName;
	private String airportName;
	/**
	 * Index 0 and 1 start unequal, so waitForSync blocks until updateSyncCounters makes them
	 * match; syncFrames writes index 1 and waits on index 0.
	 */
	private long[] syncCounters = new long[] { 0L, 1L };
	private boolean showGrid = false;
	private boolean showVectors = false;
	private DirectionalLightShadowRenderer shadowRenderer = null;
	/**
	 * end holds the last frame length and start the running total, both in nanoseconds, as filled
	 * in by updateGame.
	 */
	private TimingPair frameTimer;
	private Nifty nifty;
	private Screen screen;
	private PathPair flightEntry;
	/**
	 * Non-placeable item taken from the flight file; handed to VideoController.loadVideo and reset
	 * to null when each flight file load begins.
	 */
	private Helicopter pendingScenery = null;
	/**
	 * Receives every key action mapped in registerKeyMappings.
	 */
	private ActionListener keyListener = new KeyActionListener(this);
	/**
	 * Receives the four mouse axis mappings from registerMouseMappings.
	 */
	private AnalogListener cursorListener = new CursorAnalogListener(this);
	private ProgressBar progressBar;
	private int helicopterThrottle;
	private boolean loading = false;
	private int shadowMode;

	/**
	 * The jar check runs before anything is registered, and it ends the process on failure. After
	 * the EventBus, key registry and bindings are set up, each HUD element is added to the
	 * EventBus. The ones switched on in the application settings are also started with an argument
	 * of 10. The scene vectors are created at the end, and nothing earlier in the constructor uses
	 * them.
	 */
	public Simulator(MainApp launcher) {
		verifyLicense();
		this.launcher = launcher;
		NativeObjectManager.UNSAFE = true;
		// Both names start empty so that updateTitle can build a title before any airport or craft
		// exists.
		this.helicopterName = (this.airportName = "");
		updateTitle();
		EventBus.getInstance().add(this);
		KeyBindingRegistry.getInstance().register(this);
		// Its 0, 1 or 2 result is not used here; only the bindings it creates matter.
		initProfile();
		this.frameTimer = new TimingPair();
		if (this.bindings != null) {
			// Every HUD element below follows the same pattern: it is always added to the
			// EventBus, and started only when its visibility setting is on.
			if (ApplicationSettings.getInstance().getHudSticksVisible()) {
				HudDisplay.getInstance();
				HudDisplay.activate(10);
			}
			EventBus.getInstance().add(HudDisplay.getInstance());
		}
		ApplicationSettings.getInstance();
		EventBus.getInstance().add(OverlayDisplay.getInstance());
		if (ApplicationSettings.getInstance().getHudAltVisible()) {
			OrientationController.getInstance();
			OrientationController.startDelayed(10);
		}
		EventBus.getInstance().add(OrientationController.getInstance());
		if (ApplicationSettings.getInstance().getHudSpeedVisible()) {
			TrackingCamera.getInstance();
			TrackingCamera.scheduleStartLong(10);
		}
		EventBus.getInstance().add(TrackingCamera.getInstance());
		if (ApplicationSettings.getInstance().getHudGVisible()) {
			SpeedController.getInstance();
			SpeedController.startDelayed(10);
		}
		EventBus.getInstance().add(SpeedController.getInstance());
		if (ApplicationSettings.getInstance().getHudVarioVisible()) {
			EngineController.getInstance();
			EngineController.startDelayed(10);
		}
		EventBus.getInstance().add(EngineController.getInstance());
		if (ApplicationSettings.getInstance().getHudStallVisible()) {
			GaugeDisplay.getInstance();
			GaugeDisplay.activate(10);
		}
		EventBus.getInstance().add(GaugeDisplay.getInstance());
		if (ApplicationSettings.getInstance().getHudSideSlipVisible()) {
			InfoDisplay.getInstance();
			InfoDisplay.activate(10);
		}
		EventBus.getInstance().add(InfoDisplay.getInstance());
		if (ApplicationSettings.getInstance().getHudSlipVisible()) {
			UpdateFrame.getInstance();
			UpdateFrame.activate(10);
		}
		EventBus.getInstance().add(UpdateFrame.getInstance());
		if (ApplicationSettings.getInstance().getKeyboardDisplayVisible()) {
			PanelDisplay.getInstance();
			PanelDisplay.activate(10);
		}
		EventBus.getInstance().add(PanelDisplay.getInstance());
		if (ApplicationSettings.getInstance().getHudWindVisible()) {
			ReticleTracker.getInstance();
			ReticleTracker.scheduleStartLong(10);
		}
		EventBus.getInstance().add(ReticleTracker.getInstance());
		if (ApplicationSettings.getInstance().getHudStatusVisible()) {
			StatusDisplay.getInstance();
			StatusDisplay.activate(10);
		}
		EventBus.getInstance().add(StatusDisplay.getInstance());
		// airport is still null at this point, so only the view values and, when serving, the wind
		// broadcast take effect.
		applyDisplaySettings();

		EventBus.getInstance().add(SettingsContext.getInstance());
		SceneAttacher.getInstance().setApp(this);
		this.scenery = new Vector();
		SceneDetacher.getInstance().setApp(this);
		this.removedObjects = new Vector();
		this.helicopters = new Vector();
		this.utilities = new Vector();
		HeightMath.setSimulator(this);
	}

	/**
	 * Builds the bindings and reports their state: 0 when there is no profile, 2 when the profile
	 * is marked modified, and 1 otherwise.
	 */
	private int initProfile() {
		this.bindings = new BindingSet(this);

		if (this.bindings.getProfile() == null) {
			return 0;
		}
		if (this.bindings.isModified()) {
			return 2;
		}
		return 1;
	}

	/**
	 * Places the camera at the origin at eye height. Before initialize has run cam is null, and
	 * then only the controller is reset to the ground.
	 */
	public final void resetCamera() {
		if (this.cam != null) {
			this.cam.setLocation(new Vector3f(0.0F, HeightMath.getEyeLevel(), 0.0F));
		}
		CameraController.getInstance().resetToGround();
	}

	/**
	 * Runs on the render thread through initScene. The driver is initialised before the instance
	 * is read back, and a null instance turns sound off for the rest of the session.
	 */
	public final void initSound() {
		this.soundEnabled = true;
		SoundDriver.getInstance().init(this);
		this.soundManager = SoundDriver.getInstance();
		if (this.soundManager == null) {
			ConsoleLog.getInstance().log("Sound Driver could not be initialized. OpenAL is missing?");
			this.soundEnabled = false;
		} else {
			applySoundSettings();
		}
		// The camera controller only publishes when sound works; initGame sets the same flag
		// again, since it may run before this.
		CameraController.getInstance().setPublishEnabled(this.soundEnabled);
	}

	/**
	 * Settings hold volumes as percentages, so 75 becomes 0.75. The ambient level is 0 when
	 * ambient sound is off. soundEnabled is true before initSound has run, so calling this earlier
	 * would reach a null soundManager.
	 */
	private void applySoundSettings() {
		if (this.soundEnabled) {
			float masterVolume = SoundSettings.getInstance().getMasterVolume() / 100.0F;
			boolean musicOn = SoundSettings.getInstance().isMusicOn();
			this.soundManager.setMasterVolume(masterVolume);
			this.soundManager.setSpeed(PlaybackControl.getInstance().getSpeed());
			this.soundManager.setMusicEnabled(musicOn);
			float ambient = 0.0F;
			if (SoundSettings.getInstance().isAmbientEnabled()) {
				ambient = SoundSettings.getInstance().getAmbientVolume() / 100.0F;
			}
			HeightMath.setAmbientLevel(ambient);
		}
	}

	/**
	 * Reports false whenever sound is disabled, without asking the driver.
	 */
	public final boolean isSoundPlaying() {
		boolean playing = false;
		if (this.soundEnabled) {
			playing = SoundDriver.getInstance().isPlaying();
		}
		return playing;
	}

	/**
	 * Hands the flown helicopter's paint shapes to the menus again.
	 */
	public final void refreshTextures() {
		if (this.helicopter != null) {
			this.launcher.attach(this.helicopter.getControl());
			this.launcher.attach(this.helicopter.getInstrument());
		}
	}

	/**
	 * Re-reads the sound settings after a settings dialog has changed them; it needs initSound to
	 * have run first.
	 */
	public final void refreshSound() {
		applySoundSettings();
	}

	/** Applies the wind settings just stored by the wind dialog, and sends them when serving. */
	public final void updateWind() {
		SettingsContext.getInstance().readSettings();
		if (ModeManager.getInstance().getMode() == Mode.ONLINE_SERVER) {
			MultiplayerManager.getInstance().sendWind((short) -2);
		}
	}

	/**
	 * Reads the camera values from the display settings and passes the single zoom value for both
	 * zoom arguments. Visibility is applied only when a sky is loaded. When serving online it
	 * sends the same broadcast as updateWind.
	 */
	public final void applyDisplaySettings() {
		Updatable2 display = Updatable2.getInstance();
		float fieldOfView = display.getFieldOfView();
		float farPlane = display.getFarPlane();
		float nearPlane = display.getNearPlane();
		float zoom = display.getZoom();
		boolean orthographic = display.isOrthographic();
		SettingsContext.getInstance().applyView(fieldOfView, nearPlane, farPlane, zoom, zoom, orthographic);
		if (this.airport != null) {
			this.airport.setVisibility(display.getVisibility());
		}
		if (ModeManager.getInstance().getMode() == Mode.ONLINE_SERVER) {
			MultiplayerManager.getInstance().sendWind((short) -2);
		}
	}

	public final Camera getCamera() {
		return this.cam;
	}

	public final Node getRootNode() {
		return this.rootNode;
	}

	// Unpacks the zip stored as jarEntryName inside the running jar into baseDir + folderName.
	private boolean extractResources(String folderName, String jarEntryName, long expectedSize, String baseDir) {
		// Any existing baseDir is deleted first, so its previous content is lost. A failed delete
		// or mkdir returns false before the jar is touched.
		boolean ok = true;
		File dir = new File(baseDir);
		if (dir.exists()) {
			ok = FileUtils.deleteRecursively(dir);
		}
		if (!ok)
			return false;
		// mkdir creates only the last path element, so the parent of baseDir must already exist.
		boolean dirCreated = dir.mkdir();
		if (!dirCreated)
			return false;
		// No separator is inserted between the parts: baseDir "base/" and folderName "sub/" give
		// "base/sub/", and an entry "model.dat" is written to "base/sub/model.dat".
		String destPath = baseDir + folderName;
		File destDir = new File(destPath);
		boolean destCreated = destDir.mkdir();
		if (!destCreated) {
			// Removes the half-built base directory when the subfolder can't be created.
			FileUtils.deleteRecursively(dir);
			return false;
		}
		// Finds the jar through the URL of this class file, for example
		// net/ZaldeVel/localization/Translations.class.
		String resourcePath = Translations.class.getName().replace('.', '/') + ".class";

		ClassLoader classLoader = Translations.class.getClassLoader();

		URL url = classLoader != null ? classLoader.getResource(resourcePath) : ClassLoader.getSystemResource(resourcePath);

		// URLs encode spaces as %20, and File needs the plain path.
		String jarPath = url.toString().replace("%20", " ");
		// The second byte of the URL text is compared with a fixed value, and the process exits
		// when it differs.
		if (jarPath.getBytes()[1] == 97)
			jarPath = url.getPath().replace("%20", " ").substring(5, url.getPath().replace("%20", " ").indexOf("!"));
		else {
			System.exit(0);
		}
		try {
			JarFile jar = new JarFile(jarPath);
			InputStream inputStream = jar.getInputStream(jar.getJarEntry(jarEntryName));

			// A stored size other than expectedSize sends the thread into syncFrames, which does
			// not return until syncCounters[0] changes.
			if (jar.getJarEntry(jarEntryName).getSize() != expectedSize) {
				syncFrames();
			}
			ZipInputStream stream = new ZipInputStream(new BufferedInputStream(inputStream));

			ZipEntry entry;

			// Directory entries are created with mkdir, and the files are streamed out in
			// 2048-byte blocks. Each file is closed before the next entry is read.
			while ((entry = stream.getNextEntry()) != null) {
				if (entry.isDirectory()) {
					File subDir = new File(destPath + entry.getName());
					subDir.mkdir();
				} else {
					byte[] buffer = new byte[2048];

					FileOutputStream fileOut = new FileOutputStream(destPath + entry.getName());

					BufferedOutputStream bufferedOut = new BufferedOutputStream(fileOut, 2048);

					int count;
					while ((count = stream.read(buffer, 0, 2048)) != -1) {
						bufferedOut.write(buffer, 0, count);
					}
					bufferedOut.flush();
					bufferedOut.close();
				}
			}
			stream.close();
			// destCreated is true on this path, so a completed extraction returns true.
			return destCreated;
		} catch (IOException e) {
		}
		// Reached after an IOException; the folders created so far stay on disk.
		return false;
	}

	/**
	 * Returns true at once when the same sky on the same view side is loaded and force is false.
	 * Otherwise it tears the simulation down, loads the sky, and queues the sky, its lights,
	 * overlays, topography and sky node for attachment. On failure it shows an error and returns
	 * false.
	 */
	public final boolean loadAirport(String airportId, String airportPath, ProgressBar progress, int progressStart, boolean force) {
		// With true, toggleGrid only removes a grid that is shown; it never builds one.
		toggleGrid(true);
		if ((this.airport != null) && (!force) && (this.airport.getSkyName().equals(airportId)) && (this.airport.getSideIndex() == MainApp.viewMode)) {
			if (progress != null) {
				// The skipped load still credits its full share of progress.
				progress.advance(progressStart);
			}
			return true;
		}
		// An unknown asset file is rejected before anything is torn down, so the current scene
		// survives.
		if (!SceneConfig.selectAssetFile(airportId.trim())) {
			return false;
		}

		// Clears the flown craft, the utilities, the collision data and the current sky.
		resetSimulation();

		HeightMath.reset();

		TextureAnimator.getInstance().reset();

		// The flag is cleared before loading, so the check below reflects only this load.
		MemoryGuard.getInstance().setOutOfMemory(false);
		SkyBox sky;
		// The loader gets 10 less than its share, and the last 10 are credited below; with
		// progressStart 80 the loader may advance 70.
		if ((sky = SkyLoader.loadSky(airportId, airportPath, this, progress, progressStart - 10)) == null) {
			if (MemoryGuard.getInstance().isOutOfMemory()) {
				ErrorLog.getInstance().showError(Translations.getInstance().getBundle().getString("outOfMemoryErrorAirport"));
				return false;
			}
			ErrorLog.getInstance().show(airportId, PopupType.AIRPORT);
			return false;
		}
		if (this.airport != null) {
			detachAirport(this.airport);
		}
		addSceneObject(new HelicopterAddedEvent(sky, this.rootNode));
		Light[] lights = sky.getLights();
		for (int index = 0; index < lights.length; index++) {
			addSceneObject(new HelicopterAddedEvent(lights[index], this.rootNode));
		}
		Vector vector = sky.getOverlays();
		for (int index = 0; index < vector.size(); index++) {
			// Overlays without a root node are skipped. Those with a pivot also join the EventBus
			// for frame updates.
			if (((Prop) vector.get(index)).getRoot() != null) {
				addSceneObject(new HelicopterAddedEvent(((Prop) vector.get(index)).getRoot(), this.rootNode));
				if (((Prop) vector.get(index)).hasPivot()) {
					EventBus.getInstance().add((Prop) vector.get(index));
				}
			}
		}
		Spatial extra;
		if ((extra = sky.getTopoNode()) != null) {
			addSceneObject(new HelicopterAddedEvent(extra, this.rootNode));
		}
		if (sky.getSkyNode() != null) {
			addSceneObject(new HelicopterAddedEvent(sky.getSkyNode(), this.rootNode));
		}
		// The camera reset comes before airport is set and before queueHeading, which then turns
		// the view toward the sky's start position.
		resetCamera();
		this.airport = sky;
		if (progress != null) {
			progress.advance(10);
		}
		CameraController.getInstance().queueHeading(this.airport.getStartPosition().getX(), this.airport.getStartPosition().getZ());
		return true;
	}

	/**
	 * Vector.add locks the vector itself, so it cannot interleave with the locked scan in
	 * removeSceneObject.
	 */
	public final void addSceneObject(HelicopterAddedEvent event) {
		this.scenery.add(event);
	}

	public final void removeSceneObject(HelicopterAddedEvent event) {
		// The frame drains the removals before it attaches the adds, so an add of the same object
		// still waiting in scenery is voided here (an empty event keeps the list the render thread
		// may be walking the same length); else that attach would put the removed object back.
		synchronized (this.scenery) {
			for (int index = 0; index < this.scenery.size(); index++) {
				// Compares by identity, so only an add for this same child object is voided.
				if (((HelicopterAddedEvent) this.scenery.get(index)).getChild() == event.getChild()) {
					this.scenery.set(index, new HelicopterAddedEvent(null, this.rootNode));
				}
			}
		}
		// The removal is always queued, even when a pending add was voided.
		this.removedObjects.add(event);
		Object object;
		// Any Helicopter2, the flown one included, leaves the helicopters list here;
		// removeHelicopters relies on this.
		if ((object = event.getObject()) instanceof Helicopter2) {
			Helicopter2 helicopterRef = (Helicopter2) object;
			this.helicopters.remove(helicopterRef);
		} else if (object == this.helicopter) {
			this.launcher.attach((HelicopterControl) null);
			this.helicopter = null;
			SceneNotifier.getInstance().setScene((Helicopter2) null);
		}
	}

	/**
	 * Queues the removals in the reverse of loadAirport's attach order, with the sky itself last.
	 * Pivot overlays leave the EventBus.
	 */
	private void detachAirport(SkyBox sky) {
		Light[] lights = sky.getLights();
		for (int index = 0; index < lights.length; index++) {
			removeSceneObject(new HelicopterAddedEvent(lights[index], this.rootNode));
		}
		Vector vector = sky.getOverlays();
		for (int index = 0; index < vector.size(); index++) {
			removeSceneObject(new HelicopterAddedEvent(((Prop) vector.get(index)).getRoot(), this.rootNode));
			if (((Prop) vector.get(index)).hasPivot()) {
				EventBus.getInstance().remove((Prop) vector.get(index));
			}
		}
		Spatial extra;
		if ((extra = sky.getTopoNode()) != null) {
			removeSceneObject(new HelicopterAddedEvent(extra, this.rootNode));
		}
		if (sky.getSkyNode() != null) {
			removeSceneObject(new HelicopterAddedEvent(sky.getSkyNode(), this.rootNode));
		}
		removeSceneObject(new HelicopterAddedEvent(sky, this.rootNode));
	}

	/**
	 * Has the loaded sky recompute its light direction, and does nothing without a sky.
	 */
	final void updateAirport() {
		if (this.airport != null) {
			this.airport.updateLightDirection();
		}
	}

	/**
	 * The flown craft is also in helicopters, so it receives setPaused(true) twice.
	 */
	public final void pauseHelicopters() {
		for (int index = 0; index < this.helicopters.size(); index++) {
			((Helicopter2) this.helicopters.elementAt(index)).setPaused(true);
		}
		if (this.helicopter != null)
			this.helicopter.setPaused(true);
	}

	/**
	 * Pauses only the flown craft; the argument is not read.
	 */
	public final void pauseHelicopter(boolean restart) {
		if (this.helicopter != null)
			this.helicopter.setPaused(true);
	}

	/** Resets every craft of the scene, the flown one included (it is in helicopters). */
	public final void reset(boolean fullReset) {
		for (int index = 0; index < this.helicopters.size(); index++) {
			((Helicopter2) this.helicopters.elementAt(index)).reset(fullReset);
		}
	}

	/** The controller configuration reads a fifth channel (engine speed). */
	public final boolean hasFifthChannelInput() {
		return JoystickSettings.getInstance().readBoolean("Use5Channels", false);
	}

	/** The fifth channel is used and the controller has the axis assigned to it. */
	public final boolean hasFifthChannelOutput() {
		// The axis index defaults to 4 and must be below the controller's axis count: with 4 axes
		// index 4 fails, and with 5 axes it passes.
		return hasFifthChannelInput() && this.bindings != null && JoystickSettings.getInstance().readInt("EngineSpeedAxis", false, 4) < this.bindings.getAxisCount();
	}

	public final BindingSet getBindings() {
		return this.bindings;
	}

	public final void saveBindings() {
		this.bindings.save();
	}

	/**
	 * The number is appended to the title, which ends in "FPS: ". The title is set only in a
	 * window, since fullscreen shows none.
	 */
	public final void setFps(int fps) {
		this.fps = fps;
		if (!this.settings.isFullscreen()) {
			Display.setTitle(this.windowTitle + fps);
		}
	}

	public final int getFps() {
		return this.fps;
	}

	public final Vector getHelicopters() {
		return this.helicopters;
	}

	public final SkyBox getAirport() {
		return this.airport;
	}

	public final Vector getScenery() {
		return this.scenery;
	}

	public final Vector getRemovedObjects() {
		return this.removedObjects;
	}

	public final MainApp getLauncher() {
		return this.launcher;
	}

	/**
	 * The field is cleared and the scene notified before the removal is queued, so listeners no
	 * longer see the craft. flightPlan is cleared as well, so a later loadFlightPlan will not
	 * bring the craft back. Flight time is rounded down to whole seconds: 90,500 ms gives 90.
	 */
	public final void unloadFlight() {
		BodyRegistry.getInstance().setActiveBody((AbstractBody) null);
		MultiplayerManager.getInstance().releaseLocalPlayer();
		if (this.helicopter != null) {
			SceneSelector.getInstance().selectDefault();
			this.flightPlan = null;
			this.launcher.attach((HelicopterControl) null);
			GameSettings.getInstance().addFlightTime(this.helicopter.getBody().getLabel(), (Calendar.getInstance().getTime().getTime() - this.startTime) / 1000L);

			Helicopter2 helicopter = this.helicopter;
			this.helicopter = null;
			SceneNotifier.getInstance().setScene((Helicopter2) null);
			removeSceneObject(new HelicopterAddedEvent(helicopter, this.rootNode));
			updateFlightNames();
			updateTitle();
		}
	}

	/**
	 * Queues removal of the flown craft and of every other craft in helicopters. With restart true
	 * it also resets the video session and drops the flight plan and the utility list.
	 */
	public final void removeHelicopters(boolean restart) {
		MultiplayerManager.getInstance().releaseLocalPlayer();
		HeightMath.stopEffects();
		if (this.helicopter != null) {
			Helicopter2 helicopter = this.helicopter;
			GameSettings.getInstance().addFlightTime(this.helicopter.getBody().getLabel(), (Calendar.getInstance().getTime().getTime() - this.startTime) / 1000L);

			this.helicopter = null;
			SceneNotifier.getInstance().setScene((Helicopter2) null);
			removeSceneObject(new HelicopterAddedEvent(helicopter, this.rootNode));
		}
		if (restart) {
			VideoController.getInstance().resetSession();
		}
		// The size is taken after the flown craft has left the list. Each removeSceneObject call
		// drops element 0, so with 3 crafts the loop removes the current head three times.
		int size = this.helicopters.size();
		for (int index = 0; index < size; index++) {
			Helicopter2 heli = (Helicopter2) this.helicopters.elementAt(0);
			removeSceneObject(new HelicopterAddedEvent(heli, this.rootNode));
		}
		if (restart) {
			this.flightPlan = null;
			this.utilities.removeAllElements();
		}
		this.launcher.attach((HelicopterControl) null);
	}

	/**
	 * Stops video, then reloads only when the list holds more than the flown craft: flown plus two
	 * utilities gives 3 > 1. The utility list is emptied before loadFlightPlan, so no utilities
	 * are placed again.
	 */
	public final void resetFlight() {
		VideoController.getInstance().stop(true);
		int index = 0;
		if (this.helicopter != null) {
			index = 1;
		}
		if (this.helicopters.size() > index) {
			removeHelicopters(false);
			this.utilities.removeAllElements();

			loadFlightPlan();
		}
	}

	public final void saveFlightTime() {
		if (this.helicopter != null)
			GameSettings.getInstance().addFlightTime(this.helicopter.getBody().getLabel(), (Calendar.getInstance().getTime().getTime() - this.startTime) / 1000L);
	}

	public final boolean isSoundEnabled() {
		return this.soundEnabled;
	}

	public final void setFlightPlan(SceneItem item) {
		this.flightPlan = item;
	}

	public final void addUtility(UtilityItem item) {
		this.utilities.add(item);
	}

	public final Vector getUtilities() {
		return this.utilities;
	}

	/**
	 * Calls the body's onEnter, if there is a flown craft with a body.
	 */
	public final void startEngines() {
		AbstractBody body;
		if ((this.helicopter != null) && ((body = this.helicopter.getBody()) != null))
			body.onEnter();
	}

	/**
	 * Calls the body's onExit under the same conditions as startEngines.
	 */
	public final void stopEngines() {
		AbstractBody body;
		if ((this.helicopter != null) && ((body = this.helicopter.getBody()) != null))
			body.onExit();
	}

	/**
	 * First queues removal of every craft, keeping the plan and the utilities. It then builds the
	 * planned craft and places each utility at its position. Utilities that fail are dropped.
	 * Last, it refreshes the names and the title.
	 */
	public final void loadFlightPlan() {
		removeHelicopters(false);
		ContactSolver.getInstance().reset();
		SceneItem plan;
		if ((plan = this.flightPlan) != null) {
			String planName = plan.getName();
			String planHeli = plan.getConfig();
			String helicopterId = planName;

			Helicopter2 heli = null;
			if (this.airport != null) {
				boolean ok;
				// The craft is built only from a successful extraction into the temp folder. The
				// folder is deleted afterwards, and a failed extraction or delete discards the
				// craft.
				if ((ok = extractResources(SceneConfig.getHelicopterDir(), SceneConfig.getUtilsClassPath(), SceneConfig.getUtilsClassSize(), ResourcePaths.getUserFilesPath() + SceneConfig.getTempDir())))
					heli = HelicopterFactory.create(SceneConfig.getDecodedString(), planHeli, false, this, false, false);
				String heliDir = ResourcePaths.getUserFilesPath() + SceneConfig.getTempDir();
				File file = new File(heliDir);

				if (!(ok && FileUtils.deleteRecursively(file))) {
					heli = null;
				}
				if (heli == null) {
					ErrorLog.getInstance().showError("Can't load helicopter " + helicopterId);
				} else {
					// Only after a successful build are the load time, the list entry and the
					// field set; the flight time starts from here.
					this.startTime = Calendar.getInstance().getTime().getTime();
					this.helicopters.add(heli);
					this.helicopter = heli;
					heli.getBody().setColor(this.bindings.getControlState());
					// the stored stick curves and gyro gain act from the start
					if (heli.getConfig() != null)
						MainApp.getInstance().applyControlCurves(((HeliConfig) heli.getConfig()).getController());
					// The craft starts at the sky's start position and rotation, unpaused.
					heli.setPosition(this.airport.getStartPosition());
					heli.setRotation(this.airport.getStartRotation());
					heli.setPaused(false);
					// Its control and instrument go to the menus, and to the sound listener menu
					// when one is set, before being initialised.
					this.launcher.attach(heli.getControl());
					this.launcher.attach(heli.getInstrument());
					if (this.soundListener != null) {
						this.soundListener.setColorShape(heli.getInstrument());
					}
					if (this.soundListener != null) {
						this.soundListener.setTextureShape(heli.getControl());
					}
					heli.getControl().init();
					heli.getInstrument().init();

					addSceneObject(new HelicopterAddedEvent(heli, this.rootNode));
					SceneSelector.getInstance().selectDefault();
					SceneNotifier.getInstance().setScene(heli);
				}
			} else {
				ErrorLog.getInstance().showInfo("no airport selected");
			}
		}
		if (this.helicopter != null) {
			// From here the plan is the one the craft reports, so a later reload uses it.
			this.flightPlan = this.helicopter.getSceneItem();
			this.helicopter.setActive(true);
		}
		UtilityItem util;
		String planName2 = null;
		for (int index = 0; index < this.utilities.size(); index++) {
			util = (UtilityItem) this.utilities.elementAt(index);
			String utilName = util.getName();
			String utilType = util.getConfig();
			float[] position = util.getPosition();
			boolean loaded;
			if (this.airport != null) {
				Helicopter2 heli;
				if ((heli = HelicopterFactory.create(utilName, utilType, true, this, false, false)) == null) {
					loaded = false;
				} else {
					this.helicopters.add(heli);
					addSceneObject(new HelicopterAddedEvent(heli, this.rootNode));
					PlacedObject placed;
					float groundOffset = (placed = (PlacedObject) heli).getModel().getGroundOffset();
					// Lifts an object whose model would sink below the ground: with ground 0,
					// offset 0.5 and y -1, -1 + 0.5 < 0 gives y = -0.5.
					if (position[1] + groundOffset < HeightMath.getGroundLevel()) {
						position[1] = (HeightMath.getGroundLevel() - groundOffset);
					}
					placed.setLocation(position);
					placed.setPosition(new Point3f(position[0], position[1], position[2]));

					HeightMath.placeObject(placed, position);
					loaded = true;
				}
			} else {
				ErrorLog.getInstance().showError("no airport selected");
				loaded = false;
			}
			// Each failed utility is logged and its path cleared. Only the last failed name
			// reaches the popup below.
			if (!loaded) {
				ConsoleLog.getInstance().log("Unable to load utility " + util.getName() + ".\n " + "Utility is removed.");
				planName2 = util.getName();
				util.setPath("");
			}
		}
		if (planName2 != null) {
			ErrorLog.getInstance().show(planName2, PopupType.UTILITY);
		}
		// Runs from the end, so removing an index does not shift the entries still to be checked.
		for (int index = this.utilities.size() - 1; index >= 0; index--) {
			if (((UtilityItem) this.utilities.elementAt(index)).getName() == "") {
				this.utilities.remove(index);
			}
		}
		MultiplayerManager.getInstance().updateLocalPlayerFromWorld();
		if (this.airport != null) {
			// The airport name feeds the window title through updateTitle.
			this.airportName = this.airport.getName();
		} else {
			this.airportName = "No airport selected";
		}
		updateFlightNames();
		updateTitle();
	}

	private void updateFlightNames() {
		if (this.helicopter != null) {
			this.helicopterName = this.helicopter.getBody().getLabel();
		} else {
			this.helicopterName = "No helicopter selected";
		}
	}

	/**
	 * Copies the camera settings into the controller in one call; the argument order has to match
	 * configure's parameter list.
	 */
	public static void applyGraphicsSettings() {
		CameraSettings graphics = CameraSettings.getInstance();
		CameraController.getInstance().configure(graphics.isAutoZoomOn(), graphics.isSoftCameraModeHorizontalOn(), graphics.isSoftCameraModeVerticalOn(), graphics.getMaxAngularVelocityHorizontal(), graphics.getMaxAngularVelocityVertical(),
				graphics.getTimeConstantHorizontal(), graphics.getTimeConstantVertical(), graphics.getAutoZoomFactor(), graphics.getInnerAreaFractionHorizontal(),
				graphics.getInnerAreaFractionVertical(), graphics.getDefaultViewAngle(), graphics.isKeepGroundInView(), graphics.isAutoZoomInnerZoomOn(), graphics.getAutoZoomReferenceDistance(), graphics.getMinFieldOfViewDegree(),
				graphics.getMaxFieldOfViewDegree(), graphics.isFpvOn(), graphics.getFpvRigidMode(), graphics.getFpvDistance());
	}

	public final Helicopter2 getHelicopter() {
		return this.helicopter;
	}

	/**
	 * Stops the flown body, if any, and always releases the player controls.
	 */
	public final void stopHelicopter() {
		if (this.helicopter != null)
			this.helicopter.getBody().stop();
		PlayerControls.getInstance().releaseControls();
	}

	/**
	 * The title ends in "FPS: " so that setFps can append the current number.
	 */
	private void updateTitle() {
		this.windowTitle = ("HELI-X 6.0.1616 - " + ProgressBar.getEdition() + " - " + this.airportName
				+ " - " + this.helicopterName + " - " + "FPS: ");
	}

	/**
	 * The subtitle also feeds syncCounters[1] through updateSyncCounters.
	 */
	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		updateTitle();
	}

	public final String getSubtitle() {
		return this.subtitle;
	}

	// Reads a text hidden in the image: each scanned row's red sum minus the expected value is one byte, a zero difference ends it.
	public final void computeChecksum(int n) {
		int[] rowSums = new int[] { 36114, 37865, 39232, 39294, 40938, 42859, 43374, 44499, 44280, 45646, 47701, 49385,
				51194, 53609, 52602, 52486, 54953, 56728, 56706, 54909, 55372, 57645, 57687, 58913, 58163, 57568, 56581, 57214, 57097,
				56797, 56944, 59871, 57029, 54861, 52761, 53041, 56699, 59009, 58097, 56140, 56230, 56114, 56546, 55989, 55816, 55651,
				52909, 52037, 53047, 53947, 54043, 55793, 58224, 61632, 64097, 65252, 65859, 67303, 68388, 69539, 71815, 72993, 74722,
				75336, 76398, 77194, 74753, 71835, 75539, 78059, 75328, 74231, 73351, 72319, 72069, 71656, 72498, 73071, 73399, 74724,
				75871, 77552, 79064, 79652, 80544, 81672, 82992, 83613, 82550, 78859, 78141, 82167, 84051, 83888, 83193, 82427, 80788,
				79005, 81727, 80261 };

		byte[] decoded = new byte[100];

		byte[] text;
		String imagePath = ProgressBar.getImagePath();
		URL imageUrl = MainApp.class.getResource(imagePath);
		BufferedImage image;
		try {
			image = ImageIO.read(imageUrl);
		} catch (IOException e) {
			// A failed read is reported as a NullPointerException.
			throw new NullPointerException();
		}
		Raster raster = image.getData();
		int[] pixel = new int[3];
		boolean reading = true;
		int count = 0;
		// Starts at row 489 and moves up two rows per step until a row's red sum equals its table
		// value.
		for (int row = 489; reading; row -= 2) {
			int value = -rowSums[count];

			for (int x = 0; x < 480; x++) {
				// pixel[0] is the first band, which is red in an RGB image; the array has room for
				// three bands.
				raster.getPixel(x, row, pixel);
				value += pixel[0];
			}
			if (value == 0) {
				reading = false;

				text = new byte[count];

				this.sumCheck = 0;
				for (int k = 0; k < count; k++) {
					text[k] = decoded[k];
					this.sumCheck += decoded[k];
				}
				this.tag = new String(text);
			} else {
				// The byte cast keeps the low 8 bits of the difference, so a difference of 300 is
				// stored as 44.
				decoded[count] = ((byte) value);
				count++;
			}
		}
		// For example, decoded bytes summing to 234 give (234 + 766) % 500 = 0.
		this.sumCheck += 766;
		this.sumCheck %= 500;
	}

	/**
	 * Copies the two hashes into the counters, so waitForSync returns only when the tag and the
	 * subtitle hash alike.
	 */
	public final void updateSyncCounters() {
		this.syncCounters[1] = this.subtitle.hashCode();
		this.syncCounters[0] = this.tag.hashCode();
	}

	public final String getTag() {
		return this.tag;
	}

	/**
	 * Passes both flags straight to the video controller's play.
	 */
	public static void setPauseFlags(boolean paused, boolean flag) {
		VideoController.getInstance().play(paused, flag);
	}

	/**
	 * Polls every 100 ms. An interrupt is ignored, and the wait goes on.
	 */
	public final void waitForSync() {
		while (this.syncCounters[0] != this.syncCounters[1]) {
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
			}
		}
	}

	// Spins until the first counter is advanced elsewhere.
	private void syncFrames() {
		long expected = this.syncCounters[0] + 1L;
		while (this.syncCounters[0] != expected) {
			// Keeps index 1 one ahead of index 0 while it waits.
			this.syncCounters[1] = (this.syncCounters[0] + 1L);
		}
	}

	/**
	 * Applies the current scene option to the sky and the flown craft, where each exists.
	 */
	public final void applySceneOption() {
		if (this.airport != null) {
			this.airport.applyOption(SceneConfig.getOption());
		}
		if (this.helicopter != null) {
			this.helicopter.applyOption(SceneConfig.getOption());
		}
	}

	/**
	 * Loads in two stages. Stage 0 parses the file, and when a new sky is needed it posts a
	 * flight-load event and returns. Stage 1 loads the sky, takes the start position and items,
	 * builds the craft, copies the flight folder and starts playback. Stage 0 falls through to
	 * stage 1 at once when no sky load is needed.
	 */
	public final void loadFlightFile(String path, ProgressBar progress, int i, int stage) {
		firstStage: if (stage == 0) {
			VideoController.getInstance().closeSession();
			this.flightFile = new FlightFile(path);
			// Keeps the directory part of the path, slash included, and appends the file's own
			// name: "dir/x.ext" with name "y" gives "dir/y".
			this.flightDir = (path.substring(0, path.lastIndexOf("/") + 1) + this.flightFile.getFileName());

			this.pendingScenery = null;
			this.flightEntry = this.flightFile.getAirportEntry();
			if (this.flightEntry.getName().startsWith("SkyBox")) {
				if (this.flightEntry.getPath().startsWith("SkyBox1024")) {
					// Shortens old sky names by keeping the first 6 characters and dropping the
					// size tag: "SkyBox1024Field" becomes "SkyBoxField".
					this.flightEntry.setPath(this.flightEntry.getPath().substring(0, 6) + this.flightEntry.getPath().substring(10));
				}
				if (this.flightEntry.getPath().startsWith("SkyBoxHD")) {
					this.flightEntry.setPath(this.flightEntry.getPath().substring(0, 6) + this.flightEntry.getPath().substring(8));
				}
			}
			// An unknown sky is dropped with an info message; the load goes on in stage 1 without
			// a sky.
			if (!SceneConfig.isKnownName(this.flightEntry.getPath())) {
				this.flightEntry = null;
				ErrorLog.getInstance().showInfo(MainApp.getAirportDemoMessage());
			}
			if ((this.flightEntry != null) && (this.airport != null) && (this.airport.getSkyName().equals(this.flightEntry.getPath())) && (this.airport.getSideIndex() == MainApp.viewMode)) {

				stage = 1;
				// The same sky is already shown on the same side, so the break skips the event
				// below and stage 1 runs in this call.
				break firstStage;
			}

			if (this.flightEntry != null) {
				SimulationEvent event;
				(event = new SimulationEvent()).type = LoadStage.loadFlight;
				event.path = path;
				event.progress = progress;
				event.amount = i;
				event.task = new FlightLoadTask(this, path);

				// Returns with stage 0 done; stage 1 runs only on a later call with stage 1.
				EventBus.getInstance().add(event);
			} else {
				stage = 1;
			}
		}

		if (stage == 1) {
			boolean ok;
			if (this.flightEntry != null) {
				// Progress is split by shifts: with i = 100, (100 << 2) / 5 = 80 for the sky and
				// the first advance, and i / 5 = 20 for the copy step.
				if ((ok = loadAirport(this.flightEntry.getPath(), this.flightEntry.getName(), progress, (i << 2) / 5, false))) {
					if (this.flightFile.hasStartPosition()) {
						float[] start = this.flightFile.getStartPosition();
						this.airport.setCenter(new Point3f(start));
						this.airport.setOrientation(this.flightFile.getStartOrientation());
					}
					SceneItem[] items;
					if ((items = this.flightFile.getItems()) != null) {
						for (int row = 0; row < items.length; row++) {
							// The non-placeable item is kept for playback, and an unknown name
							// aborts the load before loadFlightPlan and playback. Placeable items
							// become utilities.
							if (!items[row].isPlaceable()) {
								this.pendingScenery = ((Helicopter) items[row]);
								if (!SceneConfig.isKnownName(this.pendingScenery.getName())) {
									this.pendingScenery = null;
									ErrorLog.getInstance().showInfo(MainApp.getHeliDemoMessage());
									return;
								}

							} else {
								addUtility((UtilityItem) items[row]);
							}
						}
						// Runs only when the file lists items.
						loadFlightPlan();
					}
				}
			}
			if (progress != null) {
				progress.advance((i << 2) / 5);
			}
			// A failed copy or video load is swallowed, so the playback panel is still shown and
			// unpaused.
			try {
				FileUtil.copy(this.flightDir, ResourcePaths.getFlightFilePath());
				VideoController.getInstance().loadVideo(this.pendingScenery);
			} catch (Exception ex) {}
			if (progress != null) {
				progress.advance(i / 5);
			}
			VideoController.getInstance().showPanel();
			PlaybackControl.getInstance().unpause();
			setPauseFlags(true, false);
		}
	}

	/**
	 * A grid that is shown is removed whatever the argument is. With none shown, a grid is built
	 * only when enabled is false, so toggleGrid(true) only ever removes. The box spans -20 to 20
	 * in x and z, from ground level to 20 above it, in black lines one unit apart. A red square
	 * marks eye level, and blue ground lines mark the collision planes.
	 */
	public final void toggleGrid(boolean enabled) {
		if (this.gridSpatial != null) {
			removeSceneObject(new HelicopterAddedEvent(this.gridSpatial, this.rootNode));
			this.gridSpatial = null;
			return;
		}
		if (!enabled) {
			AssetManager assetManager = getAssetManager();
			Node node = new Node();
			float groundLevel = HeightMath.getGroundLevel();
			float topLevel = groundLevel + 20;
			float eyeLevel = HeightMath.getEyeLevel();

			Material lineMaterial;
			(lineMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md")).getAdditionalRenderState().setWireframe(true);
			lineMaterial.setColor("Color", ColorRGBA.Black);

			Material eyeMaterial;
			(eyeMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md")).getAdditionalRenderState().setWireframe(true);
			eyeMaterial.setColor("Color", ColorRGBA.Red);

			Material planeMaterial;
			(planeMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md")).getAdditionalRenderState().setWireframe(true);
			planeMaterial.setColor("Color", ColorRGBA.Blue);

			Geometry line;
			(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel, -20), new Vector3f(20, groundLevel, -20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel, 20), new Vector3f(20, groundLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel, -20), new Vector3f(-20, groundLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(20, groundLevel, -20), new Vector3f(20, groundLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, topLevel, -20), new Vector3f(20, topLevel, -20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, topLevel, 20), new Vector3f(20, topLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, topLevel, -20), new Vector3f(-20, topLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(20, topLevel, -20), new Vector3f(20, topLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(20, groundLevel, -20), new Vector3f(20, topLevel, -20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(20, groundLevel, 20), new Vector3f(20, topLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel, -20), new Vector3f(-20, topLevel, -20)))).setMaterial(lineMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel, 20), new Vector3f(-20, topLevel, 20)))).setMaterial(lineMaterial);
			node.attachChild(line);
			// From -19 to 19 gives the 39 interior lines in each direction on the floor; the next
			// loop does the same on the top.
			for (int j = -19; j < 20; j++) {
				(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel, j), new Vector3f(20, groundLevel, j)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(j, groundLevel, -20), new Vector3f(j, groundLevel, 20)))).setMaterial(lineMaterial);
				node.attachChild(line);
			}
			for (int j = -19; j < 20; j++) {
				(line = new Geometry("line", new Line(new Vector3f(-20, topLevel, j), new Vector3f(20, topLevel, j)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(j, topLevel, -20), new Vector3f(j, topLevel, 20)))).setMaterial(lineMaterial);
				node.attachChild(line);
			}
			// Rings on the four walls at each whole unit from 1 to 19 above ground.
			for (int j = 1; j < 20; j++) {
				(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel + j, 20), new Vector3f(20, groundLevel + j, 20)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel + j, -20), new Vector3f(20, groundLevel + j, -20)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel + j, -20), new Vector3f(-20, groundLevel + j, 20)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(20, groundLevel + j, -20), new Vector3f(20, groundLevel + j, 20)))).setMaterial(lineMaterial);
				node.attachChild(line);
			}
			// Vertical lines on the four walls, one unit apart.
			for (int j = -19; j < 20; j++) {
				(line = new Geometry("line", new Line(new Vector3f(-20, groundLevel, j), new Vector3f(-20, topLevel, j)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(20, groundLevel, j), new Vector3f(20, topLevel, j)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(j, groundLevel, -20), new Vector3f(j, topLevel, -20)))).setMaterial(lineMaterial);
				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(j, groundLevel, 20), new Vector3f(j, topLevel, 20)))).setMaterial(lineMaterial);
				node.attachChild(line);
			}
			(line = new Geometry("line", new Line(new Vector3f(-20, eyeLevel, -20), new Vector3f(20, eyeLevel, -20)))).setMaterial(eyeMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, eyeLevel, 20), new Vector3f(20, eyeLevel, 20)))).setMaterial(eyeMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(-20, eyeLevel, -20), new Vector3f(-20, eyeLevel, 20)))).setMaterial(eyeMaterial);
			node.attachChild(line);

			(line = new Geometry("line", new Line(new Vector3f(20, eyeLevel, -20), new Vector3f(20, eyeLevel, 20)))).setMaterial(eyeMaterial);
			node.attachChild(line);

			Vector vector = ContactSolver.getInstance().getPlanes();

			for (int i = 0; i < vector.size(); i++) {
				org.openmali.vecmath2.Vector3f normal = ((CollisionPlane) vector.elementAt(i)).getNormal();
				float distance = ((CollisionPlane) vector.elementAt(i)).getDistance();
				float lengthSq;
				// Planes with an upright normal have no trace on the ground and are skipped.
				if ((lengthSq = normal.getX() * normal.getX() + normal.getZ() * normal.getZ()) > 0.0F) {
					// The point scale·(nx, nz) at ground level satisfies normal·p = distance, and
					// the line runs ±scale along (nz, -nx) from it. With normal (1, 0, 0),
					// distance 5 and ground 0, this gives the line from (5, 0, -5) to (5, 0, 5).
					float scale = (distance - groundLevel * normal.getY()) / lengthSq;
					(line = new Geometry("line", new Line(new Vector3f(scale * normal.getX() + scale * normal.getZ(), groundLevel, scale * normal.getZ() - scale * normal.getX()), new Vector3f(scale * normal.getX() - scale * normal.getZ(), groundLevel,
							scale * normal.getZ() + scale * normal.getX())))).setMaterial(planeMaterial);
					node.attachChild(line);
				}
			}
			this.gridSpatial = node;
			addSceneObject(new HelicopterAddedEvent(this.gridSpatial, this.rootNode));
		}
	}

	/**
	 * Uses the same inverted argument as toggleGrid. It draws each collision primitive in dark
	 * grey: edges AB and AC, then CB for a triangle, or for a quad the fourth corner D = B + C - A
	 * with edges CD and BD. For example, A(0,0,0), B(1,0,0) and C(0,0,1) give D(1,0,1).
	 */
	public final void toggleVectors(boolean enabled) {
		if (this.vectorSpatial != null) {
			removeSceneObject(new HelicopterAddedEvent(this.vectorSpatial, this.rootNode));
			this.vectorSpatial = null;
			return;
		}
		if (!enabled) {
			Node node = new Node();
			Vector vector = ContactSolver.getInstance().getPrimitives();

			Iterator iterator = vector.iterator();

			Material material;
			(material = new Material(getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md")).getAdditionalRenderState().setWireframe(true);
			material.setColor("Color", ColorRGBA.DarkGray);

			while (iterator.hasNext()) {
				CollisionTriangle triangle = (CollisionTriangle) iterator.next();

				Geometry line;
				(line = new Geometry("line", new Line(new Vector3f(triangle.getCornerA().getX(), triangle.getCornerA().getY(), triangle.getCornerA().getZ()), new Vector3f(triangle.getCornerB().getX(), triangle.getCornerB().getY(),
						triangle.getCornerB().getZ())))).setMaterial(material);

				node.attachChild(line);

				(line = new Geometry("line", new Line(new Vector3f(triangle.getCornerA().getX(), triangle.getCornerA().getY(), triangle.getCornerA().getZ()), new Vector3f(triangle.getCornerC().getX(), triangle.getCornerC().getY(),
						triangle.getCornerC().getZ())))).setMaterial(material);

				node.attachChild(line);
				if (triangle.isQuad()) {
					Point3f point3f;
					(point3f = Point3f.fromPool()).setX(triangle.getCornerC().getX() + triangle.getCornerB().getX() - triangle.getCornerA().getX());
					point3f.setY(triangle.getCornerC().getY() + triangle.getCornerB().getY() - triangle.getCornerA().getY());
					point3f.setZ(triangle.getCornerC().getZ() + triangle.getCornerB().getZ() - triangle.getCornerA().getZ());
					(line = new Geometry("line", new Line(new Vector3f(
							triangle.getCornerC().getX(), triangle.getCornerC().getY(), triangle.getCornerC().getZ()), new Vector3f(
									point3f.getX(), point3f.getY(), point3f.getZ())))).setMaterial(material);

					node.attachChild(line);
					(line = new Geometry("line", new Line(new Vector3f(triangle.getCornerB().getX(), triangle.getCornerB().getY(), triangle.getCornerB().getZ()), new Vector3f(point3f.getX(), point3f.getY(), point3f.getZ())))).setMaterial(material);

					node.attachChild(line);

					// The pooled point goes back to the pool once both quad edges are built.
					Point3f.toPool(point3f);
				} else {
					(line = new Geometry("line", new Line(new Vector3f(
							triangle.getCornerC().getX(), triangle.getCornerC().getY(), triangle.getCornerC().getZ()), new Vector3f(
									triangle.getCornerB().getX(), triangle.getCornerB().getY(), triangle.getCornerB().getZ())))).setMaterial(material);

					node.attachChild(line);
				}
			}
			this.vectorSpatial = node;
			addSceneObject(new HelicopterAddedEvent(this.vectorSpatial, this.rootNode));
		}
	}

	// Checks the timestamp of the jar's txt entry against the jar size, reads the build info from it and exits on any mismatch.
	private boolean verifyLicense() {
		String resourcePath = Translations.class.getName().replace('.', '/') + ".class";

		ClassLoader classLoader = Translations.class.getClassLoader();

		URL url = classLoader != null ? classLoader.getResource(resourcePath) : ClassLoader.getSystemResource(resourcePath);

		String jarPath = url.toString().replace("%20", " ");
		if (jarPath.getBytes()[1] == 97)
			jarPath = url.getPath().replace("%20", " ").substring(5, url.getPath().replace("%20", " ").indexOf("!"));
		else {
			System.exit(0);
		}
		File file;
		long length = (file = new File(jarPath)).length();

		boolean ok = false;
		try {
			JarFile jar = new JarFile(jarPath);
			Enumeration enumeration = jar.entries();

			while ((enumeration.hasMoreElements()) && (!ok)) {
				JarEntry entry;
				if ((entry = (JarEntry) enumeration.nextElement()).getName().endsWith("txt")) {
					long time = entry.getTime();

					// With a jar of 800 bytes: 3 × 100 + 17 = 317, and 317 % 60 = 17.
					length = 3L * (length / 8L) + 17L;
					length %= 60L;

					long entrySeconds = time / 1000L % 60L;
					// The values are compared in 2-second steps, the resolution of zip timestamps:
					// 17 and 16 both give 8 and pass.
					if (length / 2L != entrySeconds / 2L) {
						System.exit(0);
					}
					ok = true;

					InputStream inputStream = jar.getInputStream(entry);
					byte[] buffer = new byte[512];
					int read;
					// At most the first 512 bytes are read; a read of -1 raises an exception,
					// which ends in exit.
					read = inputStream.read(buffer, 0, 512);

					this.buildInfo = new String(buffer, 0, read).trim();
				}
			}
		} catch (Exception e) {
			System.exit(0);
		}
		if (!ok) {
			System.exit(0);
		}
		return ok;
	}

	/**
	 * Cycles 0, 1, 2 and back to 0.
	 */
	public final void cycleViewMode() {
		this.viewMode += 1;
		if (this.viewMode > 2) {
			this.viewMode = 0;
		}
	}

	public final int getViewMode() {
		return this.viewMode;
	}

	/**
	 * Values above 2 become 0; smaller values, negatives included, are stored as given.
	 */
	public final void setViewMode(int mode) {
		if (mode > 2) {
			mode = 0;
		}
		this.viewMode = mode;
	}

	@Override
	public final void initGame() {
		ResourcePaths.setAssetManager(this.assetManager);
		FontManager.getInstance().setAssetHolder(this);
		this.inputManager.setCursorVisible(true);
		registerKeyMappings();
		registerMouseMappings();
		Display.setResizable(true);
		this.cam.setFrustumNear(0.1F);
		this.cam.setFrustumFar(500.0F);
		CameraController.getInstance().setCamera(this.cam);
		CameraController.getInstance().setPublishEnabled(this.soundEnabled);

		applyGraphicsSettings();
		CameraController.getInstance();
		SceneNotifier.getInstance().addListener(CameraController.getInstance());
		// a helicopter loaded before the camera listens is its target too
		CameraController.getInstance().onSceneChanged(SceneNotifier.getInstance().getScene());

		// cam now exists, so this reset also moves the camera.
		resetCamera();
	}

	@Override
	public final void update() {
		try {
			super.update();
		} catch (Exception ex) {
			ConsoleLog.getInstance().log("Exception in Render thread");
			ex.printStackTrace();
		}
	}

	@Override
	public final void updateGame(float tpf) {
		TimingPair timing;
		(timing = this.frameTimer).end = (long) (tpf * 1.0E+09F);
		timing.start += timing.end;
		long delta = timing.end;
		timing = this.frameTimer;
		long total = timing.start;
		EventBus.getInstance().update(total, delta);
		// Any loading screen is hidden on every frame, so a shown one lasts only until the next
		// frame.
		if (this.loadingScreen != null) {
			showLoadingScreen(false);
		}
	}

	/**
	 * Replaces the shadow processor: the old one is always removed, and a new one is built only
	 * while a sky is loaded. It uses a 2048 shadow map with 4 splits, taking intensity and lambda
	 * from the scene when the scene defines them and from the render settings otherwise.
	 */
	public final void updateShadows() {
		if (this.shadowRenderer != null) {
			this.viewPort.removeProcessor(this.shadowRenderer);
		}
		this.shadowRenderer = null;
		if (this.airport != null) {
			this.shadowRenderer = new DirectionalLightShadowRenderer(this.assetManager, 2048, 4);
			if (HeightMath.hasShadowIntensity()) {
				this.shadowRenderer.setShadowIntensity(HeightMath.getShadowIntensity());
			} else {
				this.shadowRenderer.setShadowIntensity(RenderSettings.getInstance().getIntensity());
			}
			if (HeightMath.hasShadowLambda()) {
				this.shadowRenderer.setLambda(HeightMath.getShadowLambda());
			} else {
				this.shadowRenderer.setLambda(RenderSettings.getInstance().getLambda());
			}
			EdgeFilteringMode mode;
			// Edge modes 0, 1, 2, 4 and 5 map as listed; 3 and any other value give PCF4.
			switch (RenderSettings.getInstance().getEdgeMode()) {
			case 0:
				mode = EdgeFilteringMode.Nearest;
				break;
			case 1:
				mode = EdgeFilteringMode.Bilinear;
				break;
			case 2:
				mode = EdgeFilteringMode.Dither;
				break;
			case 4:
				mode = EdgeFilteringMode.PCFPOISSON;
				break;
			case 5:
				mode = EdgeFilteringMode.PCF8;
				break;
			default:
				mode = EdgeFilteringMode.PCF4;
			}
			this.shadowRenderer.setEdgeFilteringMode(mode);
			this.shadowRenderer.setShadowZFadeLength(0.0F);
			this.shadowRenderer.setEnabledStabilization(true);
			this.shadowRenderer.setShadowZExtend(0.0F);
			this.shadowRenderer.setShadowCompareMode(CompareMode.Software);

			Light[] lights = this.airport.getLights();
			// The sky's second light drives the shadows, so the sky needs at least two lights, the
			// second one directional.
			this.shadowRenderer.setLight((DirectionalLight) lights[1]);
			this.viewPort.addProcessor(this.shadowRenderer);
		}
	}

	public final void registerMouseMappings() {
		// Axis 0 is the mouse x axis and 1 the y axis; the second argument true selects the
		// negative direction.
		this.inputManager.addMapping("mousexp", new Trigger[] { new MouseAxisTrigger(0, true) });
		this.inputManager.addMapping("mousexm", new Trigger[] { new MouseAxisTrigger(0, false) });
		this.inputManager.addMapping("mouseyp", new Trigger[] { new MouseAxisTrigger(1, true) });
		this.inputManager.addMapping("mouseym", new Trigger[] { new MouseAxisTrigger(1, false) });

		this.inputManager.addListener(this.cursorListener, new String[] { "mousexp" });
		this.inputManager.addListener(this.cursorListener, new String[] { "mousexm" });
		this.inputManager.addListener(this.cursorListener, new String[] { "mouseyp" });
		this.inputManager.addListener(this.cursorListener, new String[] { "mouseym" });
	}

	/**
	 * Does nothing without bindings or an input manager. clearMappings removes every mapping, the
	 * mouse ones included. Each bound key is mapped to the action name at its binding index plus
	 * one. Fixed mappings follow for the arrow keys, the two shift keys and the two zoom keys.
	 */
	public final void registerKeyMappings() {
		if ((this.bindings == null) || (this.inputManager == null)) {
			return;
		}
		this.inputManager.clearMappings();
		HashMap bindingMap = this.bindings.getKeyMap();
		if (bindingMap == null)
			return;
		int mapSize = 0;
		for (Integer key : (Set<Integer>) bindingMap.keySet()) {
			int keyCode = ((Integer) key).intValue();
			int bindingIndex = ((Integer) bindingMap.get(keyCode)).intValue();
			this.inputManager.addMapping(KeyBindingRegistry.getInstance().getActionNames()[(bindingIndex + 1)], new Trigger[] { new KeyTrigger(keyCode) });
			mapSize++;
		}
		// 203, 205, 200 and 208 are jME's key codes for the left, right, up and down arrows, and
		// 42 and 54 those for left and right shift.
		this.inputManager.addMapping("left", new Trigger[] { new KeyTrigger(203) });
		this.inputManager.addMapping("right", new Trigger[] { new KeyTrigger(205) });
		this.inputManager.addMapping("up", new Trigger[] { new KeyTrigger(200) });
		this.inputManager.addMapping("down", new Trigger[] { new KeyTrigger(208) });
		this.inputManager.addMapping("zoomin", new Trigger[] { new KeyTrigger(MainApp.savedWidth) });
		this.inputManager.addMapping("zoomout", new Trigger[] { new KeyTrigger(MainApp.savedHeight) });
		this.inputManager.addMapping("shiftl", new Trigger[] { new KeyTrigger(42) });
		this.inputManager.addMapping("shiftr", new Trigger[] { new KeyTrigger(54) });

		String[] actionNames = new String[mapSize];
		int i = 0;
		// Collects the same action names as the first loop, so the listener hears every bound key.
		for (int bindingIndex : (Collection<Integer>) bindingMap.values()) {
			actionNames[(i++)] = KeyBindingRegistry.getInstance().getActionNames()[(bindingIndex + 1)];
		}
		this.inputManager.addListener(this.keyListener, actionNames);
		this.inputManager.addListener(this.keyListener, new String[] { "left" });
		this.inputManager.addListener(this.keyListener, new String[] { "right" });
		this.inputManager.addListener(this.keyListener, new String[] { "up" });
		this.inputManager.addListener(this.keyListener, new String[] { "down" });
		this.inputManager.addListener(this.keyListener, new String[] { "zoomin" });
		this.inputManager.addListener(this.keyListener, new String[] { "zoomout" });
		this.inputManager.addListener(this.keyListener, new String[] { "shiftl" });
		this.inputManager.addListener(this.keyListener, new String[] { "shiftr" });
	}

	/**
	 * Does nothing while a popup menu, another popup or a locked cursor is active. A press taken
	 * by the drag controller does not open the menu, while any other press does. The cursor
	 * timeout is reset in both cases.
	 */
	public final void openMenuIfIdle() {
		if ((PopupMenu.getActiveDepth() > 0) || (PopupManager2.getInstance().hasOpenPopups()) || (CursorController.getInstance().isLocked())) {
			return;
		}
		if (!DragController.getInstance().press(this.inputManager.getCursorPosition().getX(), this.inputManager.getCursorPosition().getY())) {
			NiftyScreenController.getInstance().showMenu();
		}
		CursorController.getInstance().resetTimeout();
	}

	/**
	 * Ends a drag only when no popup is open, and resets the cursor timeout unless the cursor is
	 * locked.
	 */
	public final void updateCursorOverlay() {
		if ((PopupMenu.getActiveDepth() <= 0) && (!PopupManager2.getInstance().hasOpenPopups())) {
			DragController.getInstance().release(this.inputManager.getCursorPosition().getX(), this.inputManager.getCursorPosition().getY());
		}
		if ((!CursorController.getInstance().isLocked()))
			CursorController.getInstance().resetTimeout();
	}

	/**
	 * Starts from fresh windowed settings from the launcher. restart recreates the display, while
	 * reshape only adapts the view to the new size.
	 */
	public final void resizeWindow(int width, int height, boolean restart) {
		this.settings = this.launcher.createSettings();
		this.settings.setFullscreen(false);
		this.settings.setHeight(height);
		this.settings.setWidth(width);
		ScreenSizeController.getInstance().newSize(width, height);
		if (restart) {
			restart();
		} else {
			reshape(width, height);
		}
	}

	/**
	 * Leaving fullscreen restores the saved window size and moves the window back after restart,
	 * once the new display exists. Entering fullscreen first saves the current window size and
	 * position, then applies the display mode chosen in the settings. Without fullscreen support,
	 * only the cursor state changes.
	 */
	public final void toggleFullscreen() {
		CursorController.getInstance().setCursorState(true, false, true);
		if (this.settings.isFullscreen()) {
			this.settings = this.launcher.createSettings();
			this.settings.setFullscreen(false);
			this.settings.setHeight(ApplicationSettings.getInstance().getWindowHeight());
			this.settings.setWidth(ApplicationSettings.getInstance().getWindowWidth());
			ScreenSizeController.getInstance().newSize(this.settings.getWidth(), this.settings.getHeight());
			ConsoleLog.getInstance().log("Window size: " + this.settings.getWidth() + " x " + this.settings.getHeight());
			restart();
			Display.setLocation(ApplicationSettings.getInstance().getWindowSettings().getX(), ApplicationSettings.getInstance().getWindowSettings().getY());
		} else if (DisplayModes.getInstance().isFullscreenSupported()) {
			int resolutionIndex = Settings.getInstance().getFullscreenDisplayMode();
			ApplicationSettings.getInstance().setWindowWidth(Display.getWidth());
			ApplicationSettings.getInstance().setWindowHeight(Display.getHeight());
			ApplicationSettings.getInstance().setWindowLeft(Display.getX());
			ApplicationSettings.getInstance().setWindowTop(Display.getY());
			DisplayModes.getInstance().selectMode(resolutionIndex);
			DisplayMode mode;
			ConsoleLog.getInstance().log("Resolution: " + (mode = DisplayModes.getInstance().getSelectedMode()).getWidth() + " x " + mode.getHeight() + " at " + mode.getRefreshRate() + " Hz");
			this.settings.setResolution(mode.getWidth(), mode.getHeight());
			this.settings.setFrequency(mode.getRefreshRate());
			this.settings.setFullscreen(true);
			setSettings(this.settings);
			ScreenSizeController.getInstance().newSize(mode.getWidth(), mode.getHeight());
			restart();
		}
	}

	public final int getWidth() {
		return this.settings.getWidth();
	}

	public final int getHeight() {
		return this.settings.getHeight();
	}

	public final boolean isShowGrid() {
		return this.showGrid;
	}

	public final boolean isShowVectors() {
		return this.showVectors;
	}

	public final void setShowGrid(boolean show) {
		this.showGrid = show;
	}

	public final void setShowVectors(boolean show) {
		this.showVectors = show;
	}

	@Override
	public final void initialize() {
		super.initialize();
		this.niftyDisplay = new NiftyJmeDisplay(this.assetManager, this.inputManager, this.audioRenderer, this.guiViewPort);
		this.nifty = this.niftyDisplay.getNifty();

		PopupManager2.getInstance().setNifty(this.nifty);
		ColorTheme.getInstance().buildAll(this.nifty);
		new ControlRegistrar(this.nifty);

		// Leaves only severe messages from Nifty's loggers.
		Logger.getLogger("de.lessvoid.nifty").setLevel(Level.SEVERE);
		Logger.getLogger("NiftyInputEventHandlingLog").setLevel(Level.SEVERE);

		NiftyScreenController.getInstance().setNifty(this.nifty);
		NiftyScreenController.getInstance().setSimulation(this);
		this.nifty.registerScreenController(new ScreenController[] { NiftyScreenController.getInstance() });

		ScreenBuilder builder;
		(builder = new ScreenBuilder("start")).controller(NiftyScreenController.getInstance());

		this.screen = builder.build(this.nifty);
		NiftyScreenController.getInstance().setScreen(this.screen);

		LayerCreator creator;
		(creator = new LayerCreator("ii")).setChildLayout("absolute");
		creator.setBackgroundColor("#0000");

		creator.setColor("#0000");
		creator.setInteractOnClick("mouseClicked()");
		creator.setInteractOnRelease("mouseReleased()");

		this.layerElement = creator.create(this.nifty, this.screen, this.screen.getRootElement());
		this.nifty.addScreen("id_screen", this.screen);
		this.guiViewPort.addProcessor(this.niftyDisplay);

		this.nifty.gotoScreen("id_screen");

		ErrorLog.getInstance().init(this);
		this.uiController = new WindowLayout(this.launcher, this, this.nifty, this.screen);

		// forced, so the menus take the item states of the default mode
		ModeManager.getInstance().forceMode(Mode.DEFAULT);
		this.screenshot = new ScreenshotState();
		this.stateManager.attach(this.screenshot);
	}

	/**
	 * Always asks the launcher to quit; the argument is not read.
	 */
	public final void requestClose(boolean force) {
		this.launcher.requestQuit();
	}

	@Override
	public final void reshape(int width, int height) {
		super.reshape(width, height);
		HudDisplay.getInstance().onResize();
		OverlayDisplay.getInstance().onResize();
		OrientationController.getInstance().onResize();
		TrackingCamera.getInstance().onResize();
		SpeedController.getInstance().onResize();
		EngineController.getInstance().onResize();
		GaugeDisplay.getInstance().onResize();
		InfoDisplay.getInstance().onResize();
		UpdateFrame.getInstance().onResize();
		PanelDisplay.getInstance().onResize();
		ReticleTracker.getInstance().onResize();

		StatusDisplay.getInstance().onResize();
	}

	public final void resetHelicopter() {
		if (this.helicopter != null) {
			this.helicopter.reset();
		}
	}

	public final void setThrottle(float throttle) {
		if (this.helicopter != null) {
			this.helicopter.setThrottle(throttle);
		}
	}

	public final Screen getScreen() {
		return this.screen;
	}

	public final Nifty getNifty() {
		return this.nifty;
	}

	public final Element getLayerElement() {
		return this.layerElement;
	}

	public final void takeScreenshot() {
		this.screenshot.requestCapture();
	}

	@Override
	public final void handleError(String message, Throwable error) {
		System.out.println("handleError");
		Logger.getLogger(Application.class.getName()).log(Level.SEVERE, message, error);
		if (error != null) {
			JmeSystem.showErrorDialog(message
					+ "\n"
					+ error.getClass().getSimpleName()
					+ (error.getMessage() != null ? new StringBuilder(": ").append(error.getMessage()).toString() : ""));
		} else {
			JmeSystem.showErrorDialog(message);
		}
		this.launcher.quit(true);
	}

	/**
	 * detailHandler is a public field and must be set before this is called.
	 */
	public final void setItemEnabled(int i, boolean enabled) {
		this.detailHandler.setItemEnabled(i, enabled);
	}

	/**
	 * Controls and video are released before the flight is unloaded. Flight time is recorded and
	 * the craft and utilities are removed before the sky is detached and its textures disposed.
	 * All collision data is then cleared, and any grid or wireframe overlay is removed.
	 */
	public final void resetSimulation() {
		PlayerControls.getInstance().resetControls();
		VideoController.getInstance().closeSession();
		unloadFlight();
		resetFlight();

		HeightMath.reset();

		TextureAnimator.getInstance().reset();

		if (this.airport != null) {
			detachAirport(this.airport);
			this.airport.disposeTextures();
		}
		this.airport = null;
		this.airportName = null;
		ContactSolver.getInstance().reset();
		ContactSolver.getInstance().clearStaticMeshes();
		ContactSolver.getInstance().clearPlanes();
		ContactSolver.getInstance().clearPrimitives();
		ContactSolver.getInstance().clearHeightField();
		toggleGrid(true);
		toggleVectors(true);

		// Only asks the JVM to collect the released scene.
		System.gc();
	}

	public final WindowLayout getUiController() {
		return this.uiController;
	}

	public final boolean isFullscreen() {
		return this.settings.isFullscreen();
	}

	public final void setAirportVisibility(float visibility) {
		if (this.airport != null) {
			this.airport.setVisibility(visibility);
		}
	}

	public final void setProgressBar(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public final void setHelicopterThrottle(int throttle) {
		this.helicopterThrottle = throttle;
	}

	/**
	 * Creates the asset manager here, so that it exists for the caller before the render thread
	 * has initialised, then starts the render thread.
	 */
	public final void launch() {
		loadAssetConfig();
		start();
	}

	/**
	 * The sound listener exists only once the render thread has initialised audio, so sound is set
	 * up there.
	 */
	public final void initScene() {
		enqueue(new Runnable() {
			public void run() {
				initSound();
			}
		});
	}

	/**
	 * Shows or hides the loading screen over a scene change; a shown one is hidden after the next frame.
	 */
	public final void showLoadingScreen(boolean show) {
		if (this.loadingScreen == null) {
			this.loadingScreen = new LoadingOverlay(this, "scene");
		}
		if (show) {
			this.loadingScreen.show();
		} else {
			this.loadingScreen.hide();
		}
	}

	public final void setLoading(boolean loading) {
		this.loading = loading;
	}

	public final void finishLoading() {
		this.loading = false;
	}

	/**
	 * Records the flight time of the flown helicopter before the application stops.
	 */
	public final void shutdown() {
		saveFlightTime();
	}

	public final AppSettings getSettings() {
		return this.settings;
	}

	public final void setShadowMode(int shadowMode) {
		this.shadowMode = shadowMode;
	}
}
