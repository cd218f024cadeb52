package net.ZaldeVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Callable;

import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.ListBox;
import de.lessvoid.nifty.controls.NiftyControl;
import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import com.jme3.input.KeyInput;

import com.captiveimagination.jgn.JGN;
import com.captiveimagination.jgn.clientserver.JGNClient;
import com.captiveimagination.jgn.clientserver.JGNConnection;
import com.captiveimagination.jgn.clientserver.JGNConnectionListener;
import com.captiveimagination.jgn.clientserver.JGNServer;
import com.captiveimagination.jgn.event.MessageListener;
import com.captiveimagination.jgn.message.Message;
import com.jme3.math.Vector3f;

import de.lessvoid.nifty.elements.render.TextRenderer;

import Messages.ChatMessage;
import Messages.HelloMessage;
import Messages.PlayerAndHelicopterDescriptionMessage;
import Messages.RemoteStatusMessage21;
import Messages.SceneDescriptionMessage;

import net.ZaldeVel.camera.EngineSound;
import net.ZaldeVel.camera.HudDisplay;
import net.ZaldeVel.catalog.PackageInstaller;
import net.ZaldeVel.chat.ConnectionMode;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.chat.PlayerEntry;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.craft.PlacedObject;
import net.ZaldeVel.craft.Balloon;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.SceneState;
import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.input.standin.StandInController;
import net.ZaldeVel.files.entries.FileEntry;
import net.ZaldeVel.input.calibration.AxisRange;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.ButtonInputController;
import net.ZaldeVel.nifty.KeyboardInputController;
import net.ZaldeVel.settings.ConfigStore;
import net.ZaldeVel.settings.GameSettings;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.ApplicationSettings;
import net.ZaldeVel.settings.CameraSettings;
import net.ZaldeVel.settings.MachineState;
import net.ZaldeVel.settings.RenderSettings;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.settings.SoundSettings;
import net.ZaldeVel.settings.StickConfig;
import net.ZaldeVel.settings.WindSettings;
import net.ZaldeVel.support.BindingSet;
import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.ui.ControlMode;
import net.ZaldeVel.ui.CalibrationCallback;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.DownloadController;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.NiftyScreenController;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.SelectionItemController;
import net.ZaldeVel.nifty.StickCurveController;
import net.ZaldeVel.physics.RotorcraftBody;
import net.ZaldeVel.playback.TrackData;
import net.ZaldeVel.playback.VideoController;
import net.ZaldeVel.util.ResourcePaths;

import org.openmali.FastMath;
import com.jme3.math.Quaternion;
import com.jme3.scene.Geometry;
import net.ZaldeVel.camera.ReticleTracker;
import net.ZaldeVel.camera.TrackingCamera;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.display.ScalableWidget;
import org.openmali.vecmath2.Point3f;

/**
 * The jobs ProgramIT runs in the started program; TryLauncher loads this class beside the
 * program's own, so it calls them directly.
 */
public final class ProgramJobs
{
    private ProgramJobs()
    {
    }

    private static Simulator engine()
    {
        return MainApp.getInstance().getEngine();
    }

    private static <T> T onRenderThread(Callable<T> call) throws Exception
    {
        // a render thread that died fails the job instead of hanging it
        java.util.concurrent.Future<T> result = engine().enqueue(call);
        long end = System.currentTimeMillis() + 30000L;
        while (!result.isDone())
        {
            assertTrue("the render thread does not answer", System.currentTimeMillis() < end);
            Thread.sleep(5L);
        }
        return result.get();
    }

    private static RotorcraftBody body()
    {
        return engine().getHelicopter().getBody();
    }

    interface Check
    {
        boolean ok() throws Exception;
    }

    private static void await(String what, long millis, Check check) throws Exception
    {
        long end = System.currentTimeMillis() + millis;
        while (!check.ok())
        {
            assertTrue(what, System.currentTimeMillis() < end);
            Thread.sleep(100L);
        }
    }

    /** What a click on the button publishes. */
    private static void click(Element popup, String id)
    {
        engine().getNifty().publishEvent(id, new ButtonClickedEvent(popup.findNiftyControl(id, Button.class)));
    }

    /** A click on an item of a drop-down menu of the bar ("menu.1" is the flight menu). */
    private static void menu(String id, int item) throws Exception
    {
        onRenderThread(() -> { NiftyScreenController.getInstance().menuClicked(id, String.valueOf(item)); return null; });
    }

    /** What a load popup's OK does with the chosen file. */
    private static void load(String name, String variant, String directory) throws Exception
    {
        onRenderThread(() -> { MainApp.getInstance().setStringValue(name, variant, directory); return null; });
    }

    private static void loadDietersdorf() throws Exception
    {
        load(ResourcePaths.getEnvironmentsPath() + "SkyBox/Dietersdorf/Dietersdorf.xml", "SkyBox", ResourcePaths.getEnvironmentsPath());
    }

    /** Waits until the last session's airport and helicopter are in the scene. */
    public static void awaitFlight() throws Exception
    {
        long end = System.currentTimeMillis() + 120000L;
        while (MainApp.getInstance() == null || MainApp.getInstance().getEngine() == null
            || engine().getAirport() == null || engine().getHelicopter() == null)
        {
            assertTrue("no airport and helicopter after two minutes", System.currentTimeMillis() < end);
            Thread.sleep(200L);
        }
        Thread.sleep(2000L);
    }

    public static void menuBarOpensWithItsMenus() throws Exception
    {
        // the bar is depth 0 and its menus depth 1; closed is below 0
        assertTrue(PopupMenu.getActiveDepth() < 0);
        onRenderThread(() -> { NiftyScreenController.getInstance().showMenu(); return null; });
        assertEquals(0, PopupMenu.getActiveDepth());
        // hovering the first title opens the scene menu below it
        onRenderThread(() -> { NiftyScreenController.getInstance().mouseOverMenu("menu", "0"); return null; });
        assertEquals(1, PopupMenu.getActiveDepth());
        onRenderThread(() -> { engine().getUiController().reset(); return null; });
        assertTrue(PopupMenu.getActiveDepth() < 0);
    }

    /** Puts the helicopter back on its start place and lets it settle there. */
    private static RotorcraftBody resetAndSettle() throws Exception
    {
        StandInController.getInstance().setAxis(0, 0.0f);
        onRenderThread(() -> { engine().resetHelicopter(); return null; });
        Thread.sleep(1500L);
        return body();
    }

    public static void collectiveLiftsAndHardImpactCrashes() throws Exception
    {
        StandInController stick = StandInController.getInstance();
        RotorcraftBody body = resetAndSettle();
        float ground = body.getPosition().getY();
        assertEquals(0.0f, ground, 0.05f);
        assertFalse(body.isCrashed());
        stick.setAxis(0, 1.0f);
        Thread.sleep(3000L);
        float climbed = body.getPosition().getY() - ground;
        assertTrue("full collective climbs: " + climbed, climbed > 10.0f);
        // full negative collective throws it back to the ground, faster than the crash speed
        stick.setAxis(0, -1.0f);
        long end = System.currentTimeMillis() + 15000L;
        while (!body.isCrashed() && System.currentTimeMillis() < end)
        {
            Thread.sleep(20L);
        }
        assertTrue("hard impact crashes", body.isCrashed());
        assertTrue("crashed at the ground: " + body.getPosition().getY(), body.getPosition().getY() < ground + 2.0f);
        // the wreck stays down
        for (int i = 0; i < 30; i++)
        {
            Thread.sleep(100L);
            assertTrue("the wreck bounces: " + body.getPosition().getY(), body.getPosition().getY() < ground + 1.0f);
        }
        resetAndSettle();
        assertFalse(body.isCrashed());
        assertEquals(ground, body.getPosition().getY(), 0.05f);
    }

    public static void cameraFollowsHelicopter() throws Exception
    {
        resetAndSettle();
        StandInController.getInstance().setAxis(0, 0.6f);
        Thread.sleep(1000L);
        // the camera turns toward the climbing helicopter within a few seconds
        float seen = 0.0f;
        for (int i = 0; i < 40 && seen < 0.95f; i++)
        {
            Thread.sleep(100L);
            seen = onRenderThread(() -> {
                Vector3f toHeli = new Vector3f();
                body().exportPosition(toHeli);
                toHeli.subtractLocal(engine().getCamera().getLocation()).normalizeLocal();
                return engine().getCamera().getDirection().dot(toHeli);
            });
        }
        resetAndSettle();
        assertTrue("camera looks at the helicopter: " + seen, seen > 0.95f);
    }

    /** The load popup's OK: the airport is loaded again and the helicopter comes back on its ground. */
    public static void airportLoadsWithHelicopterOnItsGround() throws Exception
    {
        SkyBox before = engine().getAirport();
        loadDietersdorf();
        long end = System.currentTimeMillis() + 60000L;
        while (engine().getAirport() == null || engine().getAirport() == before || engine().getHelicopter() == null)
        {
            assertTrue("airport not loaded again", System.currentTimeMillis() < end);
            Thread.sleep(200L);
        }
        Thread.sleep(2000L);
        assertTrue(engine().getRootNode().hasChild(engine().getAirport()));
        RotorcraftBody body = resetAndSettle();
        assertEquals(engine().getAirport().getStartPosition().getZ(), body.getPosition().getZ(), 0.1f);
        // resting on the flat ground at height 0, not sinking or jumping
        assertEquals(0.0f, body.getPosition().getY(), 0.05f);
        assertFalse(body.isCrashed());
    }

    /** The view menu's stick display item shows the stick gauge in the GUI and hides it again. */
    public static void viewMenuShowsAndHidesStickGauge() throws Exception
    {
        onRenderThread(() -> { engine().clock.onIndexChanged(9); return null; });
        Thread.sleep(1000L);
        assertTrue(HudDisplay.getInstance().isShown());
        // collective and roll tilt the gauge's collective and roll slots, and the nick slot stays
        Object gauge = field(HudDisplay.getInstance(), "widget");
        move(engine().getBindings().getChannelAxis(0), 0.8f);
        move(engine().getBindings().getChannelAxis(1), 0.8f);
        Thread.sleep(300L);
        int[] channels = ((int[]) field(gauge, "channels")).clone();
        move(engine().getBindings().getChannelAxis(0), 0.0f);
        move(engine().getBindings().getChannelAxis(1), 0.0f);
        assertTrue(Math.abs(channels[(Integer) field(gauge, "throttleIndex")]) > 20);
        assertTrue(Math.abs(channels[(Integer) field(gauge, "rollIndex")]) > 20);
        assertEquals(0, channels[(Integer) field(gauge, "pitchIndex")], 5);
        int shown = onRenderThread(() -> engine().getGuiNode().getQuantity());
        onRenderThread(() -> { engine().clock.onIndexCleared(9); return null; });
        Thread.sleep(2000L);
        assertTrue(onRenderThread(() -> engine().getGuiNode().getQuantity()) < shown);
        // the aerodynamics item shows the statistics display and takes it away again
        menu("menu.4", 24);
        Object stats = field(MainApp.getInstance(), "displayController");
        assertNotNull(stats);
        assertNotNull(field(stats, "root"));
        menu("menu.4", 24);
        assertTrue(field(stats, "root") == null);
    }

    /**
     * Help, look for new helicopters: the list from the download stand-in, Update installs the
     * chosen one into the helicopter folder and the load list; a package that does not unpack
     * leaves the installed copy as it was.
     */
    public static void downloadInstallsHelicopterAndFailedUnpackRestores() throws Exception
    {
        File xml = new File("resources/models/helicopter/Phantom/Phantom.xml");
        assertFalse(xml.exists());
        onRenderThread(() -> { engine().detailHandler.onIndexSelected(2 + 9); return null; });
        Element popup = onRenderThread(() -> engine().getNifty().findPopupByName("popupDownload"));
        assertNotNull(popup);
        await("list loaded", 20000L, () -> onRenderThread(() -> popup.findNiftyControl("downloadButtonUpdate", Button.class).isEnabled()));
        onRenderThread(() -> {
            click(popup, "downloadButtonSelectNone");
            popup.findElementById("download.0").getControl(DownloadController.class).setDownload(true);
            click(popup, "downloadButtonUpdate");
            return null;
        });
        await("installed", 20000L, () -> xml.isFile() && onRenderThread(() -> popup.findNiftyControl("downloadButtonUpdate", Button.class).isEnabled()));
        Path served = Paths.get("download-content/models5/Phantom/zip/Phantom/Phantom.xml");
        byte[] installed = Files.readAllBytes(xml.toPath());
        assertEquals(new String(Files.readAllBytes(served), "UTF-8"), new String(installed, "UTF-8"));
        assertFalse(new File("resources/models/helicopter/TRex500").exists());
        boolean listed = false;
        for (Object entry : engine().getLauncher().getScenarioFiles().getEntries())
        {
            listed |= "Phantom".equals(((FileEntry) entry).getName());
        }
        assertTrue("Phantom in the helicopter load list", listed);
        onRenderThread(() -> { click(popup, "downloadButtonClose"); return null; });
        // a body that is not a zip: the update fails and the installed copy stays
        Path broken = Paths.get("download-content/models5/Phantom/Phantom.zip");
        Files.write(broken, "not a zip".getBytes("UTF-8"));
        try
        {
            assertFalse(new PackageInstaller(null, 0).update("Phantom", false));
        }
        finally
        {
            Files.delete(broken);
        }
        assertEquals(new String(installed, "UTF-8"), new String(Files.readAllBytes(xml.toPath()), "UTF-8"));
        assertFalse(new File("resources/models/helicopter/Phantom_back").exists());
        // a zip whose second entry can't be written, as its parent is the first entry's file
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(broken)))
        {
            zip.putNextEntry(new ZipEntry("Phantom/Phantom.xml"));
            zip.write("<Helicopter/>".getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("Phantom/Phantom.xml/part"));
            zip.write(1);
        }
        try
        {
            assertFalse(new PackageInstaller(null, 0).update("Phantom", false));
        }
        finally
        {
            Files.delete(broken);
        }
        assertEquals(new String(installed, "UTF-8"), new String(Files.readAllBytes(xml.toPath()), "UTF-8"));
    }

    /** Distance from p to the nearest segment of the recorded track. */
    private static float distanceToTrack(List<TrackData> track, Vector3f p)
    {
        float best = Float.MAX_VALUE;
        for (int i = 1; i < track.size(); i++)
        {
            Vector3f a = new Vector3f(track.get(i - 1).position.getX(), track.get(i - 1).position.getY(), track.get(i - 1).position.getZ());
            Vector3f b = new Vector3f(track.get(i).position.getX(), track.get(i).position.getY(), track.get(i).position.getZ());
            Vector3f ab = b.subtract(a);
            float t = ab.lengthSquared() > 0.0f ? Math.max(0.0f, Math.min(1.0f, p.subtract(a).dot(ab) / ab.lengthSquared())) : 0.0f;
            best = Math.min(best, a.add(ab.mult(t)).distance(p));
        }
        return best;
    }

    /**
     * Flight menu: record while climbing, stop; the flight file holds the climb, and play shows a
     * second helicopter retracing it; pause holds it, the play panel seeks and speeds it up; saved
     * and loaded again, it plays the same.
     */
    public static void recordedFlightPlaysBackAlongItsTrack() throws Exception
    {
        VideoController video = VideoController.getInstance();
        recordClimb(3000L);
        List<TrackData> track = new ArrayList<>();
        try (InputStream in = new BufferedInputStream(new FileInputStream(ResourcePaths.getFlightFilePath())))
        {
            for (TrackData frame = new TrackData(); frame.load(in); frame = new TrackData())
            {
                track.add(frame);
            }
        }
        // a frame each 30 ms, but no more than one a render frame (a slow machine draws about 15 a second)
        assertTrue("frames over 3 s: " + track.size(), track.size() > 30);
        assertTrue(track.get(track.size() - 1).position.getY() - track.get(0).position.getY() > 2.0f);
        menu("menu.1", 4);
        Thread.sleep(500L);
        RotorcraftBody replay = onRenderThread(() -> video.getSession() == null ? null : video.getSession().getBody());
        assertNotNull("play builds the replay helicopter", replay);
        assertTrue(replay != body() && replay.isReplaying());
        float highest = 0.0f;
        for (int i = 0; i < 10; i++)
        {
            Vector3f p = onRenderThread(() -> { Vector3f v = new Vector3f(); replay.exportPosition(v); return v; });
            assertTrue("on the recorded track: " + p, distanceToTrack(track, p) < 0.3f);
            highest = Math.max(highest, p.getY());
            Thread.sleep(200L);
        }
        assertTrue("moves along the climb: " + highest, highest > 0.5f);
        onRenderThread(() -> { Simulator.setPauseFlags(false, true); return null; });
        Vector3f held = onRenderThread(() -> { Vector3f v = new Vector3f(); replay.exportPosition(v); return v; });
        Thread.sleep(500L);
        assertEquals(held.getY(), onRenderThread(() -> { Vector3f v = new Vector3f(); replay.exportPosition(v); return v; }).getY(), 1e-4f);
        onRenderThread(() -> { Simulator.setPauseFlags(false, true); return null; });
        // the play panel: seek to the middle of the climb, then twice the speed
        menu("menu.1", 6);
        Thread.sleep(300L);
        onRenderThread(() -> { engine().getScreen().findNiftyControl("sliderPosition", Slider.class).setValue(50.0f); return null; });
        Thread.sleep(100L);
        float middle = onRenderThread(() -> { Vector3f v = new Vector3f(); replay.exportPosition(v); return v; }).getY();
        assertTrue("seek to 50%: " + middle, middle >= track.get(track.size() * 45 / 100).position.getY()
            && middle <= track.get(track.size() * 65 / 100).position.getY());
        onRenderThread(() -> { engine().getScreen().findNiftyControl("sliderSpeed", Slider.class).setValue(10.0f); return null; });
        onRenderThread(() -> { engine().getScreen().findNiftyControl("sliderPosition", Slider.class).setValue(10.0f); return null; });
        Thread.sleep(800L);
        float fast = onRenderThread(() -> { Vector3f v = new Vector3f(); replay.exportPosition(v); return v; }).getY();
        // from 10%, 0.8 s at twice the speed is 1.6 s of the 3 s climb: past 60% (once: 0.8 s, to 37%)
        assertTrue("twice the speed: " + fast, fast > track.get(track.size() * 45 / 100).position.getY());
        onRenderThread(() -> { engine().getScreen().findNiftyControl("sliderSpeed", Slider.class).setValue(0.0f); return null; });
        menu("menu.1", 4);
        Thread.sleep(300L);
        assertTrue("stop removes the replay helicopter", onRenderThread(() -> video.getSession() == null));
        // save flight: the flight file and its description; load flight plays it again
        onRenderThread(() -> { MainApp.getInstance().onSelected("ITFlight", "it", ControlMode.FLIGHT); return null; });
        String saved = ResourcePaths.getMyFlightsPath() + "ITFlight/";
        assertEquals(new String(Files.readAllBytes(Paths.get(ResourcePaths.getFlightFilePath())), "UTF-8"),
            new String(Files.readAllBytes(Paths.get(saved + "ITFlight.fly")), "UTF-8"));
        load(saved + "ITFlight.xml", "My_Flights", ResourcePaths.getFlightsPath());
        await("the loaded flight plays", 20000L, () -> onRenderThread(() -> video.getSession() != null));
        // it starts on hold; releasing the hold plays it along the same track
        onRenderThread(() -> { Simulator.setPauseFlags(false, true); return null; });
        Thread.sleep(1000L);
        RotorcraftBody loaded = onRenderThread(() -> video.getSession().getBody());
        Vector3f p = onRenderThread(() -> { Vector3f v = new Vector3f(); loaded.exportPosition(v); return v; });
        assertTrue("the loaded flight is on the recorded track: " + p, distanceToTrack(track, p) < 0.3f);
        menu("menu.1", 4);
        Thread.sleep(300L);
    }

    private static void press(String popup, String button) throws Exception
    {
        onRenderThread(() -> { engine().getNifty().findPopupByName(popup).findNiftyControl(button, Button.class).activate(); return null; });
        Thread.sleep(150L);
    }

    private static void move(int axis, float value) throws Exception
    {
        StandInController.getInstance().setAxis(axis, value);
        Thread.sleep(250L);
    }

    /**
     * Settings, controller, sticks: the calibration takes each axis's range, finds the axis of
     * each prompt and its direction, and the body then sees the calibrated values.
     */
    public static void calibrationFindsAxesDirectionAndRange() throws Exception
    {
        resetAndSettle();
        BindingSet bindings = engine().getBindings();
        for (int i = 0; i < 5; i++)
        {
            move(i, 0.0f);
        }
        onRenderThread(() -> { new CalibrationCallback(engine()); return null; });
        press("popupController", "controllerButtonSticks");
        assertTrue(PopupManager2.getInstance().isPrimaryPopup("popupStick"));
        press("popupStick", "stickButtonNext");
        // the ranges: axis 0 reaches 0.8 up and 0.5 down, the others the full throw
        move(0, 0.8f);
        move(0, -0.5f);
        move(0, 0.0f);
        for (int i = 1; i < 5; i++)
        {
            move(i, 1.0f);
            move(i, -1.0f);
            move(i, 0.0f);
        }
        assertEquals(1.25f, bindings.getAxisRanges()[0].getLowAdjust(), 1e-3f);
        assertEquals(2.0f, bindings.getAxisRanges()[0].getHighAdjust(), 1e-3f);
        press("popupStick", "stickButtonNext");
        assertTrue("four channels detected", PopupManager2.getInstance().isPrimaryPopup("popupStick"));
        press("popupStick", "stickButtonNext");
        // the prompts take collective, then (as written) the third and the second channel, then yaw
        int[] axisOfPrompt = { 0, 2, 1, 3 };
        float[] throwOfPrompt = { 0.8f, -1.0f, 1.0f, 1.0f };
        for (int prompt = 0; prompt < 4; prompt++)
        {
            move(axisOfPrompt[prompt], throwOfPrompt[prompt]);
            move(axisOfPrompt[prompt], 0.0f);
            press("popupStick", "stickButtonNext");
        }
        assertTrue("no channel missed", PopupManager2.getInstance().isPrimaryPopup("popupStick"));
        press("popupStick", "stickButtonOk");
        press("popupController", "controllerButtonOk");
        assertFalse(PopupManager2.getInstance().hasPrimaryPopups());
        boolean[] reversed = { false, false, true, false };
        for (int c = 0; c < 4; c++)
        {
            assertEquals(c, bindings.getChannelAxis(c));
            assertEquals("channel " + c + " reversed", reversed[c], bindings.isChannelReversed(c));
        }
        move(0, 0.4f);
        assertEquals(0.5f, body().getColor().getAlpha(), 0.01f);
        move(0, -0.25f);
        assertEquals(-0.5f, body().getColor().getAlpha(), 0.01f);
        move(0, 0.0f);
        move(2, -0.5f);
        assertEquals("a reversed axis drives its channel the other way", 0.5f, body().getColor().getRed(), 0.01f);
        move(2, 0.0f);
        // back to the plain stick the other jobs fly with
        onRenderThread(() -> {
            for (AxisRange range : bindings.getAxisRanges())
            {
                range.setCenter(0.0f);
                range.setLowAdjust(1.0f);
                range.setHighAdjust(1.0f);
            }
            bindings.setChannel(2, 2, false);
            return null;
        });
    }

    private static List<Balloon> balloons() throws Exception
    {
        return onRenderThread(() -> {
            List<Balloon> found = new ArrayList<>();
            for (com.jme3.scene.Spatial child : engine().getRootNode().getChildren())
            {
                if (child instanceof Balloon)
                {
                    found.add((Balloon) child);
                }
            }
            return found;
        });
    }

    /**
     * Training menu, balloon training: its popup's OK places the balloons, flying into one bursts
     * it, start/stop ends the exercise and takes the rest away.
     */
    public static void balloonTrainingPlacesBalloonsThatBurst() throws Exception
    {
        resetAndSettle();
        long burst = GameSettings.getInstance().getBallonCount();
        menu("menu.3", 6);
        assertTrue(PopupManager2.getInstance().isPrimaryPopup("popupBalloon"));
        press("popupBalloon", "balloonButtonOk");
        Thread.sleep(500L);
        assertTrue(PlayerControls.getInstance().isEnabled(PlayerControls.BALLOON));
        List<Balloon> placed = balloons();
        assertFalse(placed.isEmpty());
        onRenderThread(() -> {
            Vector3f heli = new Vector3f();
            body().exportPosition(heli);
            placed.get(0).getBody().setPositionXYZ(heli.getX(), heli.getY(), heli.getZ());
            return null;
        });
        Thread.sleep(500L);
        assertEquals("a hit bursts the balloon", placed.size() - 1, balloons().size());
        assertEquals("the statistics count it", burst + 1, GameSettings.getInstance().getBallonCount());
        menu("menu.3", 0);
        Thread.sleep(500L);
        assertFalse(PlayerControls.getInstance().isEnabled(PlayerControls.BALLOON));
        assertTrue(balloons().isEmpty());
    }

    private static String get(String url) throws Exception
    {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8"))
        {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    private static String texts(Element e)
    {
        StringBuilder b = new StringBuilder();
        TextRenderer r = e.getRenderer(TextRenderer.class);
        if (r != null)
        {
            b.append(r.getOriginalText()).append('\n');
        }
        for (Element child : e.getChildren())
        {
            b.append(texts(child));
        }
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T last(List<Message> got, Class<T> type)
    {
        T found = null;
        for (Message m : got)
        {
            if (type.isInstance(m))
            {
                found = (T) m;
            }
        }
        return found;
    }

    /**
     * The program hosts a session on a loopback port and tells the lobby stand-in; a JGN client
     * joins: it gets the host's helicopter and its flight status ten times a second, its own
     * pilot and chat line reach the host, and leaving takes the pilot away.
     */
    public static void hostedSessionRelaysStatusChatAndPilots() throws Exception
    {
        resetAndSettle();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, loopback))
        {
            port = free.getLocalPort();
        }
        assertTrue(onRenderThread(() -> MultiplayerManager.getInstance().startSession(engine(), "ITsession", "Host", port, 0, false,
            ConnectionMode.TCP_CLIENT_SERVER, "", new PathPair(engine().getAirport().getSkyName(), engine().getAirport().getFolder()),
            engine().getUtilities(), loopback, null)));
        // the host reads the "session started" message away, which lets the paused flight go on
        onRenderThread(() -> { ErrorLog.getInstance().hide(); return null; });
        String lobby = System.getProperty("heliX.LobbyUrl") + "/sessions/sessions.php";
        await("session in the lobby", 5000L, () -> get(lobby).contains("ITsession,1,"));
        List<Message> got = new CopyOnWriteArrayList<>();
        JGNClient client = new JGNClient(new InetSocketAddress(loopback, 0), null);
        client.addMessageListener(new MessageListener()
        {
            public void messageReceived(Message m) { got.add(m); }
            public void messageSent(Message m) { }
            public void messageFailed(Message m) { }
            public void messageCertified(Message m) { }
        });
        JGN.createThread(client).start();
        client.connectAndWait(new InetSocketAddress(loopback, port), null, 8000);
        short me = client.getPlayerId();
        assertTrue(me >= 0);
        await("host description", 5000L, () -> last(got, PlayerAndHelicopterDescriptionMessage.class) != null);
        PlayerAndHelicopterDescriptionMessage host = last(got, PlayerAndHelicopterDescriptionMessage.class);
        assertEquals("Host", host.playerName.replace("(Demo) ", ""));
        assertEquals(engine().getHelicopter().getItem().getPath(), host.helicopterPath);
        // the flight status follows the host's helicopter
        StandInController.getInstance().setAxis(0, 0.7f);
        Thread.sleep(1500L);
        int before = got.size();
        Thread.sleep(1000L);
        int statuses = 0;
        for (Message m : got.subList(before, got.size()))
        {
            statuses += m instanceof RemoteStatusMessage21 ? 1 : 0;
        }
        assertTrue("about ten statuses a second: " + statuses, statuses >= 5);
        RemoteStatusMessage21 status = last(got, RemoteStatusMessage21.class);
        assertEquals(body().getPosition().getY(), status.posY, 1.0f);
        assertTrue(status.posY > 0.5f);
        StandInController.getInstance().setAxis(0, 0.0f);
        // a pilot joins and says hello
        PlayerAndHelicopterDescriptionMessage pilot = new PlayerAndHelicopterDescriptionMessage();
        pilot.id = me;
        pilot.playerName = "TestPilot";
        pilot.osName = "Test::IT";
        pilot.password = "";
        pilot.inetAddress = loopback;
        pilot.version = 6;
        client.broadcast(pilot);
        await("pilot joined", 5000L, () -> MultiplayerManager.getInstance().getPlayers().containsKey(me));
        assertEquals("TestPilot", ((PlayerEntry) MultiplayerManager.getInstance().getPlayers().get(me)).player.getPlayerName());
        ChatMessage hello = new ChatMessage();
        hello.text = "hello host";
        hello.playerID = me;
        client.broadcast(hello);
        await("chat shown", 5000L, () -> onRenderThread(() -> texts(engine().getScreen().findElementById("chat_drag")).contains("hello host")));
        // with a session password, a pilot with no id yet and a wrong password is answered by a Hello
        java.lang.reflect.Field password = MultiplayerManager.class.getDeclaredField("password");
        password.setAccessible(true);
        password.set(MultiplayerManager.getInstance(), "secret");
        MultiplayerManager.getInstance().sendSessionStatus("update");
        String listed = get(lobby);
        assertTrue("listed as private, without its password: " + listed, listed.contains(",yes") && !listed.contains("secret"));
        got.clear();
        pilot.id = -99;
        pilot.password = "wrong";
        client.broadcast(pilot);
        await("wrong password answered", 5000L, () -> last(got, HelloMessage.class) != null);
        password.set(MultiplayerManager.getInstance(), "");
        client.close();
        await("pilot left", 10000L, () -> !MultiplayerManager.getInstance().getPlayers().containsKey(me));
        onRenderThread(() -> { MultiplayerManager.getInstance().stopWithMessage(null); return null; });
        assertFalse(MultiplayerManager.getInstance().isActive());
        await("session off the lobby", 5000L, () -> !get(lobby).contains("ITsession"));
        resetAndSettle();
    }

    private static Object field(Object owner, String name) throws Exception
    {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
        {
            try
            {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            }
            catch (NoSuchFieldException e)
            {
                // on to the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The pitch the engine sound's first loop plays at. */
    private static float enginePitch() throws Exception
    {
        return onRenderThread(() -> {
            for (Object action : (java.util.Vector<?>) field(engine().getHelicopter(), "actions"))
            {
                if (action instanceof EngineSound)
                {
                    return ((com.jme3.audio.AudioNode) field(((Object[]) field(action, "loops"))[0], "node")).getPitch();
                }
            }
            return Float.NaN;
        });
    }

    /**
     * Training menu, failures: an engine break chosen in the failure popup (at once, permanent)
     * stops the engine in flight, the rotor and the engine sound run down; the popup with it
     * cleared flies again.
     */
    public static void engineFailureChosenInThePopupRunsTheRotorDown() throws Exception
    {
        RotorcraftBody body = resetAndSettle();
        float governed = body.getSecond();
        menu("menu.3", 18);
        assertTrue(PopupManager2.getInstance().isPrimaryPopup("popupFailure"));
        onRenderThread(() -> {
            Element popup = engine().getNifty().findPopupByName("popupFailure");
            popup.findNiftyControl("checkBoxActive.7", CheckBox.class).setChecked(true);
            popup.findNiftyControl("dropDownFrequency.7", DropDown.class).selectItemByIndex(0);
            popup.findNiftyControl("dropDownKind.7", DropDown.class).selectItemByIndex(0);
            popup.findNiftyControl("checkBoxFailureActivation", CheckBox.class).setChecked(true);
            return null;
        });
        press("popupFailure", "failureButtonOk");
        assertTrue(MachineState.getInstance().isActive(7));
        assertEquals("the engine sound at governed speed", 1.0f, enginePitch(), 0.02f);
        await("the engine breaks and the rotor runs down", 20000L, () -> body.getSecond() < 0.8f * governed);
        Thread.sleep(500L);
        // the loop's pitch follows the rotor: 1 + (speed - 1) * 0.5 for the Logo600's cross fade
        float speed = body.getSecond() / governed;
        assertEquals("the engine sound follows the rotor", 1.0f + (speed - 1.0f) * 0.5f, enginePitch(), 0.05f);
        menu("menu.3", 18);
        onRenderThread(() -> {
            Element popup = engine().getNifty().findPopupByName("popupFailure");
            popup.findNiftyControl("checkBoxActive.7", CheckBox.class).setChecked(false);
            popup.findNiftyControl("checkBoxFailureActivation", CheckBox.class).setChecked(false);
            return null;
        });
        press("popupFailure", "failureButtonOk");
        Thread.sleep(3000L);
        assertEquals(governed, body.getSecond(), 0.01f * governed);
    }

    /**
     * Settings, controller: stick button 0 and the key T assigned to "reset helicopter" are
     * saved with the profile, read back, and each then resets the helicopter.
     */
    public static void buttonAndKeyAssignedToResetAreSavedAndReset() throws Exception
    {
        RotorcraftBody body = resetAndSettle();
        BindingSet bindings = engine().getBindings();
        int reset = KeyBindingRegistry.getInstance().getActionId("resetHelicopter");
        int row = KeyBindingRegistry.getInstance().indexOfBinding(reset);
        onRenderThread(() -> { new CalibrationCallback(engine()); return null; });
        press("popupController", "controllerButtonButtons");
        onRenderThread(() -> {
            engine().getNifty().findPopupByName("popupButton").findElementById("button.0").getControl(ButtonInputController.class).setSelected(row + 1);
            return null;
        });
        press("popupButton", "buttonButtonOk");
        assertEquals(reset, bindings.getButtonFunctions()[0]);
        press("popupController", "controllerButtonKeyboard");
        onRenderThread(() -> {
            NiftyStandardInputEvent key = NiftyStandardInputEvent.Activate;
            key.setCharacter((char) KeyInput.KEY_T);
            engine().getNifty().findPopupByName("popupKeyboard").findElementById("key." + row).getControl(KeyboardInputController.class).inputEvent(key);
            return null;
        });
        press("popupKeyboard", "keyButtonOk");
        press("popupController", "controllerButtonOk");
        assertFalse(PopupManager2.getInstance().hasPrimaryPopups());
        String profile = ResourcePaths.getControllerPath() + "Joystick.xml";
        assertEquals(reset, new ConfigStore(profile).readInt("Button0Function", false, -1));
        onRenderThread(() -> {
            bindings.getButtonFunctions()[0] = -1;
            bindings.getKeyMap().clear();
            bindings.load(profile);
            return null;
        });
        assertEquals(reset, bindings.getButtonFunctions()[0]);
        assertEquals(Integer.valueOf(reset), bindings.getKeyMap().get(KeyInput.KEY_T));
        StandInController stick = StandInController.getInstance();
        move(0, 1.0f);
        Thread.sleep(1200L);
        move(0, 0.0f);
        assertTrue(body.getPosition().getY() > 1.0f);
        stick.setButton(0, true);
        Thread.sleep(200L);
        stick.setButton(0, false);
        Thread.sleep(300L);
        assertEquals("button 0 resets the helicopter", 0.0f, body.getPosition().getY(), 0.1f);
        assertTrue("T is mapped", onRenderThread(() -> engine().getInputManager().hasMapping("resetHelicopter")));
    }

    /** The popup on top of the primary popups, or null. */
    private static String topPopup() throws Exception
    {
        Object popups = PopupManager2.getInstance();
        int depth = (Integer) field(popups, "primaryDepth");
        return depth > 0 ? ((String[]) field(popups, "primaryStack"))[depth] : null;
    }

    /** Each menu item that opens a popup builds and shows it; its close takes it away. */
    public static void everyMenuItemOpensItsPopup() throws Exception
    {
        String[] itemAndPopup = {
            "0.0 popupLoad", "0.1 popupLoad", "0.2 popupLoad", "0.4 popupLoad", "0.5 popupAskSave", "1.0 popupLoad",
            "3.2 popupHover", "3.4 popupReaction", "3.5 popupAutorotation", "3.6 popupBalloon", "3.7 popupCargo",
            "3.8 popupBasket", "3.9 popupLasso", "3.10 popupCage", "3.11 popupNoPitch", "3.12 popupLoopBack",
            "3.16 popupFlightPath", "3.18 popupFailure", "3.20 popupStatistics",
            "5.0 popupController", "5.1 popupStick", "5.2 popupCamera", "5.5 popupWind", "5.6 popupSlow",
            "5.8 popupGlobal", "5.9 popupSound", "5.10 popupShadow", "5.12 popupSize",
            "6.0 popupServer", "6.1 popupClient", "7.17 popupUpdate", "7.21 popupAbout" };
        for (String entry : itemAndPopup)
        {
            String[] parts = entry.split("[ .]");
            menu("menu." + parts[0], Integer.parseInt(parts[1]));
            await(entry, 5000L, () -> parts[2].equals(topPopup()));
            onRenderThread(() -> { PopupManager2.getInstance().closePrimaryPopup(parts[2]); return null; });
            await(entry + " closed", 5000L, () -> topPopup() == null);
        }
    }

    /** The OK button of a popup's element tree. */
    private static String okButton(Element e)
    {
        if (e.getId() != null && e.getId().endsWith("ButtonOk") && e.getNiftyControl(Button.class) != null)
        {
            return e.getId();
        }
        for (Element child : e.getChildren())
        {
            String id = okButton(child);
            if (id != null)
            {
                return id;
            }
        }
        return null;
    }

    /**
     * Training menu: each exercise's setup popup starts it with OK and places its objects;
     * the promenade, which needs a 3D scene, says so instead.
     */
    public static void eachTrainingStartsFromItsPopup() throws Exception
    {
        int[] items = { 2, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
        int[] types = { PlayerControls.hover, PlayerControls.REACTION, PlayerControls.AR, PlayerControls.BALLOON, PlayerControls.ROPE,
            PlayerControls.BASKET, PlayerControls.LASSO, PlayerControls.CAGE, PlayerControls.NO_PITCH, PlayerControls.LOOP_BACK };
        for (int k = 0; k < items.length; k++)
        {
            resetAndSettle();
            int scene = onRenderThread(() -> engine().getRootNode().getQuantity());
            menu("menu.3", items[k]);
            await("setup popup of item " + items[k], 5000L, () -> topPopup() != null);
            String popup = topPopup();
            press(popup, onRenderThread(() -> okButton(engine().getNifty().findPopupByName(popup))));
            Thread.sleep(1000L);
            assertTrue(popup + " starts its exercise", PlayerControls.getInstance().isEnabled(types[k]));
            if (types[k] == PlayerControls.BALLOON || types[k] == PlayerControls.CAGE || types[k] == PlayerControls.BASKET)
            {
                assertTrue(popup + " places its objects", onRenderThread(() -> engine().getRootNode().getQuantity()) > scene);
            }
            onRenderThread(() -> { PlayerControls.getInstance().stopTraining(); return null; });
            assertFalse(PlayerControls.getInstance().isEnabled(types[k]));
        }
        menu("menu.3", 3);
        await("the promenade's message", 5000L, () -> "popupWarning".equals(topPopup()));
        onRenderThread(() -> { PopupManager2.getInstance().closePrimaryPopup("popupWarning"); return null; });
    }

    /** Sets the camera popup's onboard view and mode (index in its drop-down), then OK. */
    private static void cameraView(boolean onboard, int mode) throws Exception
    {
        menu("menu.5", 2);
        await("camera popup", 5000L, () -> "popupCamera".equals(topPopup()));
        onRenderThread(() -> {
            Element popup = engine().getNifty().findPopupByName("popupCamera");
            popup.findNiftyControl("checkBoxFpvOn", CheckBox.class).setChecked(onboard);
            popup.findNiftyControl("dropDownFpvMode", DropDown.class).selectItemByIndex(mode);
            popup.findNiftyControl("dropDownDistance", DropDown.class).selectItemByIndex(0);
            return null;
        });
        press("popupCamera", "cameraButtonOk");
        Thread.sleep(1500L);
    }

    private static Vector3f heliPosition()
    {
        Vector3f heli = new Vector3f();
        body().exportPosition(heli);
        return heli;
    }

    private static float cameraToHelicopter() throws Exception
    {
        return onRenderThread(() -> {
            Vector3f heli = new Vector3f();
            body().exportPosition(heli);
            return heli.distance(engine().getCamera().getLocation());
        });
    }

    /**
     * Settings, camera: the onboard view rides with the helicopter, the rigid one trails it at the
     * chosen 2 m, and without the onboard view the camera is back with the pilot on the ground.
     */
    public static void cameraSettingsPutTheViewOnboardBehindAndBack() throws Exception
    {
        resetAndSettle();
        cameraView(true, 0);
        assertTrue("onboard: " + cameraToHelicopter(), cameraToHelicopter() < 1.0f);
        cameraView(true, 1);
        assertEquals("trailing at 2 m", 2.0f, cameraToHelicopter(), 0.2f);
        // behind it: the nick stick flies it away from the camera, not across the view
        Vector3f ahead = onRenderThread(() -> heliPosition().subtractLocal(engine().getCamera().getLocation()).setY(0.0f).normalizeLocal());
        Vector3f from = onRenderThread(() -> heliPosition());
        int nick = engine().getBindings().getChannelAxis(2);
        StandInController.getInstance().setAxis(0, 0.6f);
        move(nick, engine().getBindings().isChannelReversed(2) ? -0.5f : 0.5f);
        Thread.sleep(1000L);
        move(nick, 0.0f);
        Vector3f moved = onRenderThread(() -> heliPosition()).subtractLocal(from).setY(0.0f).normalizeLocal();
        assertTrue("nick flies away from the camera: " + moved, moved.dot(ahead) > 0.8f);
        resetAndSettle();
        cameraView(false, 0);
        assertEquals("back with the pilot", 5.0f, cameraToHelicopter(), 0.5f);
    }

    /** Help, activate the full version: a key that is not one is refused with the code's message. */
    public static void updatePopupRefusesAKey() throws Exception
    {
        menu("menu.7", 17);
        await("update popup", 5000L, () -> "popupUpdate".equals(topPopup()));
        onRenderThread(() -> {
            Element popup = engine().getNifty().findPopupByName("popupUpdate");
            popup.findNiftyControl("name", TextField.class).setText("Test Pilot");
            popup.findNiftyControl("key", TextField.class).setText("123456789");
            return null;
        });
        press("popupUpdate", "updateButtonOk");
        await("refused", 10000L, () -> "popupWarning".equals(topPopup()));
        String said = onRenderThread(() -> texts(engine().getNifty().findPopupByName("popupWarning")));
        assertTrue(said, said.contains(Translations.getInstance().getBundle().getString("failActivationKey")));
        onRenderThread(() -> { PopupManager2.getInstance().closePrimaryPopup("popupWarning"); return null; });
    }

    /**
     * Simulation menu: pause holds the flight, resume lets it go on, reset helicopter puts it back;
     * view menu: zoom in narrows the view and zoom out widens it again.
     */
    public static void simulationAndViewMenusActOnTheFlight() throws Exception
    {
        RotorcraftBody body = resetAndSettle();
        StandInController.getInstance().setAxis(0, 0.7f);
        Thread.sleep(800L);
        menu("menu.2", 0);
        Thread.sleep(500L);
        float held = body.getPosition().getY();
        Thread.sleep(1000L);
        assertEquals("pause holds the flight", held, body.getPosition().getY(), 1e-3f);
        menu("menu.2", 1);
        Thread.sleep(1000L);
        assertTrue("resume goes on", body.getPosition().getY() > held + 0.3f);
        StandInController.getInstance().setAxis(0, 0.0f);
        menu("menu.2", 3);
        Thread.sleep(1500L);
        assertEquals("reset helicopter", 0.0f, body.getPosition().getY(), 0.05f);
        float wide = onRenderThread(() -> engine().getCamera().getFrustumTop());
        menu("menu.4", 0);
        Thread.sleep(300L);
        assertTrue("zoom in", onRenderThread(() -> engine().getCamera().getFrustumTop()) < wide);
        menu("menu.4", 1);
        Thread.sleep(300L);
        assertEquals("zoom out", wide, onRenderThread(() -> engine().getCamera().getFrustumTop()), 0.01f * wide);
    }

    /**
     * Scene menu: save scene as stores where the helicopter stands; select scene loads it again
     * and the helicopter starts there.
     */
    public static void savedSceneStartsTheHelicopterWhereItStood() throws Exception
    {
        RotorcraftBody body = resetAndSettle();
        onRenderThread(() -> { body.setPositionXYZ(3.0f, 0.0f, -8.0f); return null; });
        Thread.sleep(1000L);
        String scene = saveScene("ITScene");
        onRenderThread(() -> { body.setPositionXYZ(0.0f, 0.0f, -5.0f); return null; });
        Thread.sleep(1000L);
        assertEquals(-5.0f, body().getPosition().getZ(), 0.1f);
        load(scene, "My_Scenes", ResourcePaths.getScenesPath());
        await("the scene's helicopter at its place", 30000L, () -> engine().getHelicopter() != null
            && Math.abs(body().getPosition().getX() - 3.0f) < 0.1f && Math.abs(body().getPosition().getZ() + 8.0f) < 0.1f);
        // the scene's start position stays the start until another airport is loaded
        onRenderThread(() -> {
            engine().getAirport().setStartPosition(new org.openmali.vecmath2.Point3f(0.0f, 0.0f, -5.0f));
            body().setPositionXYZ(0.0f, 0.0f, -5.0f);
            return null;
        });
        resetAndSettle();
    }

    /** Scene, save scene as: saves the scene under name and gives its file. */
    private static String saveScene(String name) throws Exception
    {
        menu("menu.0", 5);
        await("save popup", 5000L, () -> "popupAskSave".equals(topPopup()));
        onRenderThread(() -> {
            Element popup = engine().getNifty().findPopupByName("popupAskSave");
            popup.findNiftyControl("name", TextField.class).setText(name);
            popup.findNiftyControl("comment", TextField.class).setText("job");
            return null;
        });
        press("popupAskSave", "askSaveButtonOk");
        String scene = ResourcePaths.getScenesPath() + name + "/" + name + ".xml";
        await("scene saved", 5000L, () -> new File(scene).isFile());
        return scene;
    }

    /** The settings singleton read afresh from its file, as at the next start. */
    private static <T> T reread(Class<T> type) throws Exception
    {
        java.lang.reflect.Field instance = type.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return type.cast(type.getMethod("getInstance").invoke(null));
    }

    /** Opens item of the settings menu and sets the popup's controls. */
    private static void settingsPopup(int item, String popup, Callable<?> set) throws Exception
    {
        menu("menu.5", item);
        await(popup, 5000L, () -> popup.equals(topPopup()));
        onRenderThread(set);
    }

    private static <T extends NiftyControl> T control(String popup, String id, Class<T> type)
    {
        return engine().getNifty().findPopupByName(popup).findNiftyControl(id, type);
    }

    private static String closeMessage() throws Exception
    {
        await("message", 5000L, () -> "popupWarning".equals(topPopup()));
        String said = onRenderThread(() -> texts(engine().getNifty().findPopupByName("popupWarning")));
        onRenderThread(() -> { NiftyScreenController.getInstance().buttonWarningOk(); return null; });
        return said;
    }

    /**
     * Settings menu: each settings popup's OK saves what it shows, read back from its file as at
     * the next start; the sound popup names a Doppler factor that is no number, and its Cancel puts
     * the volume back.
     */
    public static void settingsPopupsSaveWhatTheyShow() throws Exception
    {
        boolean sun = Settings.getInstance().isShowSun();
        settingsPopup(8, "popupGlobal", () -> { control("popupGlobal", "checkBoxShowSun", CheckBox.class).setChecked(!sun); return null; });
        press("popupGlobal", "globalButtonOk");
        closeMessage();
        assertEquals("global: show sun", !sun, reread(Settings.class).isShowSun());

        settingsPopup(9, "popupSound", () -> {
            control("popupSound", "soundDopplerFactor", TextField.class).setText("fast");
            control("popupSound", "sliderSound", Slider.class).setValue(40.0f);
            return null;
        });
        press("popupSound", "soundButtonOk");
        assertTrue("sound: a Doppler factor that is no number", closeMessage().contains("fast"));
        assertEquals("popupSound", topPopup());
        onRenderThread(() -> { control("popupSound", "soundDopplerFactor", TextField.class).setText("2.5"); return null; });
        press("popupSound", "soundButtonOk");
        await("sound saved", 5000L, () -> topPopup() == null);
        assertEquals("sound: volume", 40, reread(SoundSettings.class).getMasterVolume());
        assertEquals("sound: Doppler factor", 2.5f, SoundSettings.getInstance().readFloat("DopplerFactor", false, 1.0f), 1e-6f);
        settingsPopup(9, "popupSound", () -> { control("popupSound", "sliderSound", Slider.class).setValue(10.0f); return null; });
        await("the slider acts at once", 5000L, () -> SoundSettings.getInstance().getMasterVolume() == 10);
        press("popupSound", "soundButtonCancel");
        assertEquals("sound: Cancel puts the volume back", 40, SoundSettings.getInstance().getMasterVolume());

        settingsPopup(5, "popupWind", () -> {
            control("popupWind", "windLaminarSpeed", TextField.class).setText("3");
            control("popupWind", "windLaminarDirection", TextField.class).setText("400");
            return null;
        });
        press("popupWind", "windButtonOk");
        WindSettings wind = reread(WindSettings.class);
        assertEquals("wind: speed", 3.0f, wind.getLaminarSpeed(), 1e-6f);
        assertEquals("wind: a direction past 360 is 0", 0.0f, wind.getLaminarDirection(), 1e-6f);

        settingsPopup(10, "popupShadow", () -> { control("popupShadow", "shadowIntensity", TextField.class).setText("0.3"); return null; });
        press("popupShadow", "shadowButtonOk");
        closeMessage();
        assertEquals("shadow: intensity", 0.3f, reread(RenderSettings.class).getIntensity(), 1e-6f);

        settingsPopup(2, "popupCamera", () -> { control("popupCamera", "cameraDefaultAngle", TextField.class).setText("12"); return null; });
        press("popupCamera", "cameraButtonOk");
        assertEquals("camera: default angle", 12.0f * 0.017453292f, reread(CameraSettings.class).getDefaultViewAngle(), 1e-5f);

        // the collective on axis 0 reversed, roll on 1, nick on 2, yaw on 3
        settingsPopup(1, "popupStick", () -> null);
        for (int box : new int[] { 2, 1, 4, 5 })
        {
            onRenderThread(() -> { control("popupStick", "cb" + box, CheckBox.class).setChecked(true); return null; });
        }
        press("popupStick", "stickButtonOk");
        await("stick display saved", 5000L, () -> topPopup() == null);
        StickConfig sticks = new StickConfig(ResourcePaths.getApplicationPath() + "sticks.xml", false);
        assertTrue("sticks: collective reversed", sticks.throttleReversed());
        assertEquals("sticks: yaw axis", 3, sticks.yawIndex());

        // roll at half rate, no expo: the same stick then rolls half as much
        int rollAxis = engine().getBindings().getChannelAxis(1);
        move(rollAxis, 0.6f);
        float roll = body().getColor().getBlue();
        assertTrue("the stick rolls: " + roll, Math.abs(roll) > 0.1f);
        move(rollAxis, 0.0f);
        settingsPopup(4, "popupFlightCurve", () -> {
            engine().getNifty().findPopupByName("popupFlightCurve").findControl("idleUp1Roll", StickCurveController.class)
                .setExpoDRDeadBeand(0.0f, 50.0f, 0.0f);
            return null;
        });
        press("popupFlightCurve", "flightCurveButtonOkSave");
        await("curves saved", 5000L, () -> topPopup() == null);
        String description = (String) field(engine().getHelicopter().getConfig(), "path");
        assertTrue("curves: roll rate and expo", new ConfigStore(description).readString("idleUp1Roll", false, "").startsWith("50.0,0.0"));
        move(rollAxis, 0.6f);
        assertEquals("curves: roll at half rate", 0.5f * roll, body().getColor().getBlue(), 0.01f);
        move(rollAxis, 0.0f);
        resetAndSettle();

        int width = org.lwjgl.opengl.Display.getWidth();
        int height = org.lwjgl.opengl.Display.getHeight();
        windowSize(800, 600);
        windowSize(width, height);
    }

    /** The size popup's OK makes the window the chosen size. */
    private static void windowSize(int width, int height) throws Exception
    {
        settingsPopup(12, "popupSize", () -> {
            control("popupSize", "dropDownWidth", DropDown.class).selectItem(String.valueOf(width));
            control("popupSize", "dropDownHeight", DropDown.class).selectItem(String.valueOf(height));
            return null;
        });
        press("popupSize", "sizeButtonOk");
        await("window " + width + " x " + height, 10000L,
            () -> org.lwjgl.opengl.Display.getWidth() == width && org.lwjgl.opengl.Display.getHeight() == height);
    }

    /**
     * Help menu: the font size list keeps the chosen size for the next start and says a restart
     * is needed; the news list shows the download site's news.
     */
    public static void helpMenuKeepsFontSizeAndShowsNews() throws Exception
    {
        menu("menu.7.3", 1);
        assertTrue(closeMessage().contains(Translations.getInstance().getBundle().getString("restartRequired")));
        assertEquals("font size M kept for the next start", 1, FontManager.getInstance().getSavedSize());
        menu("menu.7.3", 0);
        closeMessage();
        menu("menu.7", 19);
        await("news", 5000L, () -> "popupStatistics".equals(topPopup()));
        String shown = onRenderThread(() -> texts(engine().getNifty().findPopupByName("popupStatistics")));
        assertTrue(shown, shown.contains("Stand-in download server"));
        onRenderThread(() -> { PopupManager2.getInstance().closePrimaryPopup("popupStatistics"); return null; });
    }

    /**
     * Scene and simulation menus: remove helicopter takes it away, the recent helicopter and
     * airport lists load their entries again, fullscreen goes there and back, and factory settings
     * asks first and leaves everything on No.
     */
    public static void recentListsFullscreenAndFactorySettingsAct() throws Exception
    {
        // an airport and a helicopter loaded as their load popups' OK does
        SkyBox first = engine().getAirport();
        String heli = engine().getHelicopter().getItem().getPath();
        load(heli, "", ResourcePaths.getModelsPath());
        loadDietersdorf();
        await("airport loaded", 60000L, () -> engine().getAirport() != null && engine().getAirport() != first && engine().getHelicopter() != null);
        SkyBox airport = engine().getAirport();
        menu("menu.2", 4);
        await("helicopter removed", 5000L, () -> engine().getHelicopter() == null);
        menu("menu.0.13", 0);
        await("the recent helicopter again", 30000L, () -> engine().getHelicopter() != null);
        assertEquals(heli, engine().getHelicopter().getItem().getPath());
        menu("menu.0.12", 0);
        await("the recent airport loads", 60000L, () -> engine().getAirport() != null && engine().getAirport() != airport
            && engine().getHelicopter() != null);
        assertEquals(airport.getLabel(), engine().getAirport().getLabel());
        menu("menu.2", 10);
        await("fullscreen", 10000L, () -> org.lwjgl.opengl.Display.isFullscreen());
        menu("menu.2", 10);
        await("back in the window", 10000L, () -> !org.lwjgl.opengl.Display.isFullscreen());
        menu("menu.0", 17);
        await("factory settings asks", 5000L, () -> "popupWarning".equals(topPopup()));
        onRenderThread(() -> { NiftyScreenController.getInstance().buttonWarningCancel(); return null; });
        assertTrue("No keeps the settings", new File(ResourcePaths.getApplicationPath() + "ApplicationSettings.xml").isFile());
        resetAndSettle();
    }

    /**
     * An airport that is not installed (a 3D Dietersdorf: the demo's names take it, no file has it)
     * is named as not available, and Update opens the download popup.
     */
    public static void missingAirportOffersItsDownload() throws Exception
    {
        String heli = engine().getHelicopter().getItem().getPath();
        load(ResourcePaths.getEnvironmentsPath() + "Scene3D/Dietersdorf/Dietersdorf.xml", "Scene3D", ResourcePaths.getEnvironmentsPath());
        await("not available", 60000L, () -> "popupWarning".equals(topPopup()));
        String said = onRenderThread(() -> texts(engine().getNifty().findPopupByName("popupWarning")));
        assertTrue(said, said.contains("Dietersdorf: " + Translations.getInstance().getBundle().getString("objectNotAvailable")));
        onRenderThread(() -> { NiftyScreenController.getInstance().buttonWarningUpdate(); return null; });
        await("download popup", 5000L, () -> "popupDownload".equals(topPopup()));
        onRenderThread(() -> { PopupManager2.getInstance().closePrimaryPopup("popupDownload"); return null; });
        loadDietersdorf();
        await("airport back", 60000L, () -> engine().getAirport() != null);
        load(heli, "", ResourcePaths.getModelsPath());
        await("helicopter back", 30000L, () -> engine().getHelicopter() != null);
        resetAndSettle();
    }

    /**
     * Multiplayer, create session: a port that is no number is named; with a port, a session name
     * and a pilot's name, OK keeps them in the settings and starts the session on the address the
     * device popup offers.
     */
    public static void serverPopupChecksItsPortAndStartsTheSession() throws Exception
    {
        int port;
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        menu("menu.6", 0);
        await("server popup", 5000L, () -> "popupServer".equals(topPopup()));
        onRenderThread(() -> { control("popupServer", "serverPort", TextField.class).setText("port"); return null; });
        press("popupServer", "serverButtonOk");
        assertTrue(closeMessage().contains(Translations.getInstance().getBundle().getString("invalidPortOfServer")));
        // a cancelled device choice starts no session and says so; the next try takes the address
        for (String device : new String[] { "deviceButtonCancel", "deviceButtonOk" })
        {
            if (device.endsWith("Ok"))
            {
                assertTrue(closeMessage().contains(Translations.getInstance().getBundle().getString("MP3")));
                assertFalse(MultiplayerManager.getInstance().isActive());
                menu("menu.6", 0);
                await("server popup", 5000L, () -> "popupServer".equals(topPopup()));
            }
            onRenderThread(() -> {
                control("popupServer", "serverPort", TextField.class).setText(String.valueOf(port));
                control("popupServer", "sessionName", TextField.class).setText("ITpopup");
                control("popupServer", "myName", TextField.class).setText("Pilot");
                control("popupServer", "dropDownInternet", DropDown.class).selectItemByIndex(1);
                return null;
            });
            press("popupServer", "serverButtonOk");
            await("device popup", 5000L, () -> "popupDevice".equals(topPopup()));
            press("popupDevice", device);
        }
        await("session started", 10000L, () -> MultiplayerManager.getInstance().isActive());
        assertEquals("ITpopup", ApplicationSettings.getInstance().getSessionName());
        long online = GameSettings.getInstance().getOnlineTime();
        Thread.sleep(2100L);
        onRenderThread(() -> { ErrorLog.getInstance().hide(); MultiplayerManager.getInstance().stopWithMessage(null); return null; });
        assertFalse(MultiplayerManager.getInstance().isActive());
        assertTrue("the session's online time", GameSettings.getInstance().getOnlineTime() >= online + 1);
    }

    /** Settings, select wind: an active wind drifts the hovering helicopter with it, a switched-off one does not. */
    public static void windSetInItsPopupDriftsTheHoveringHelicopter() throws Exception
    {
        for (boolean active : new boolean[] { true, false })
        {
            settingsPopup(5, "popupWind", () -> {
                control("popupWind", "windLaminarSpeed", TextField.class).setText("3");
                control("popupWind", "windLaminarDirection", TextField.class).setText("90");
                control("popupWind", "checkBoxWindAktiv", CheckBox.class).setChecked(active);
                return null;
            });
            press("popupWind", "windButtonOk");
            RotorcraftBody body = resetAndSettle();
            float x = body.getPosition().getX();
            StandInController.getInstance().setAxis(0, 0.45f);
            Thread.sleep(3000L);
            float drift = body.getPosition().getX() - x;
            assertTrue("wind " + active + ", drift " + drift, active ? drift > 1.0f : Math.abs(drift) < 0.2f);
        }
        resetAndSettle();
    }

    /** Simulation, store position: reset helicopter returns to the stored place and heading, the engine running. */
    public static void storePositionIsWhereResetReturns() throws Exception
    {
        RotorcraftBody body = resetAndSettle();
        Vector3f start = new Vector3f();
        body.exportPosition(start);
        // the nose (local X) from its start heading to the south
        float heading = FastMath.atan2(-body.getOrientation().get(0, 0), -body.getOrientation().get(2, 0));
        onRenderThread(() -> { body.getOrientation().set(new org.openmali.vecmath2.Matrix3f(0, 0, -1, 0, 1, 0, 1, 0, 0)); return null; });
        StandInController.getInstance().setAxis(0, 0.6f);
        move(engine().getBindings().getChannelAxis(1), 0.3f);
        move(engine().getBindings().getChannelAxis(1), 0.0f);
        Thread.sleep(1000L);
        Vector3f stored = new Vector3f();
        onRenderThread(() -> { NiftyScreenController.getInstance().menuClicked("menu.2", "8"); body.exportPosition(stored); return null; });
        Thread.sleep(1000L);
        assertTrue("the engine runs on", body.isEngineOn() && !body.isCrashed());
        menu("menu.2", 3);
        Thread.sleep(1500L);
        Vector3f at = new Vector3f();
        body.exportPosition(at);
        assertTrue("moved away from the start", stored.distance(start) > 0.5f);
        assertEquals(stored.x, at.x, 0.05f);
        assertEquals(stored.z, at.z, 0.05f);
        assertEquals("the stored heading", 1.0f, body.getOrientation().get(2, 0), 0.01f);
        onRenderThread(() -> {
            engine().getHelicopter().setPosition(new org.openmali.vecmath2.Point3f(start.x, start.y, start.z));
            engine().getHelicopter().setRotation(heading);
            return null;
        });
        resetAndSettle();
    }

    /** Opens a training's setup popup, sets its controls and presses its OK. */
    private static void training(int item, Callable<?> set) throws Exception
    {
        menu("menu.3", item);
        await("setup popup of item " + item, 5000L, () -> topPopup() != null);
        onRenderThread(set);
        String popup = topPopup();
        press(popup, onRenderThread(() -> okButton(engine().getNifty().findPopupByName(popup))));
    }

    private static void choose(String id, int index) throws Exception
    {
        engine().getNifty().findPopupByName(topPopup()).findNiftyControl(id, DropDown.class).selectItemByIndex(index);
    }

    /** Training menu, loop back: a hard landing puts a working helicopter back up where it was. */
    public static void loopBackPutsAWorkingHelicopterBack() throws Exception
    {
        RotorcraftBody body = resetAndSettle();
        training(12, () -> null);
        StandInController.getInstance().setAxis(0, 1.0f);
        Thread.sleep(2500L);
        StandInController.getInstance().setAxis(0, -1.0f);
        float[] low = { Float.MAX_VALUE };
        await("put back up", 10000L, () -> {
            low[0] = Math.min(low[0], body.getPosition().getY());
            return low[0] < 1.0f && body.getPosition().getY() > 3.0f;
        });
        assertFalse("working again", body.isCrashed());
        assertTrue(body.isEngineOn());
        onRenderThread(() -> { PlayerControls.getInstance().stopTraining(); return null; });
        resetAndSettle();
    }

    /** The text of the visible dialog that shows a page, or null. */
    private static String shownPage()
    {
        for (java.awt.Window w : java.awt.Window.getWindows())
        {
            if (w.isShowing() && w instanceof javax.swing.JDialog)
            {
                java.util.ArrayDeque<java.awt.Component> left = new java.util.ArrayDeque<>(java.util.Arrays.asList(((javax.swing.JDialog) w).getContentPane()));
                while (!left.isEmpty())
                {
                    java.awt.Component c = left.pop();
                    if (c instanceof javax.swing.JEditorPane) return ((javax.swing.JEditorPane) c).getText();
                    if (c instanceof java.awt.Container) left.addAll(java.util.Arrays.asList(((java.awt.Container) c).getComponents()));
                }
            }
        }
        return null;
    }

    /** Training menu: the tail and funnel trainings show their instructions. */
    public static void tailAndFunnelTrainingsShowTheirPages() throws Exception
    {
        for (int item : new int[] { 14, 15 })
        {
            menu("menu.3", item);
            String title = item == 14 ? "Tail training" : "Funnel training";
            await(title, 10000L, () -> shownPage() != null && shownPage().contains(title));
            for (java.awt.Window w : java.awt.Window.getWindows()) if (w instanceof javax.swing.JDialog) w.dispose();
        }
        resetAndSettle();
    }

    /**
     * Training popups: the hover starts at the chosen height, upside down when inverted, and adds
     * its time above the pad to the statistics; the autorotation drops from the chosen height at
     * the chosen speed and direction with the engine off; the rope training lays out the chosen
     * objects and heliports.
     */
    public static void trainingPopupsChoicesShapeTheExercise() throws Exception
    {
        RotorcraftBody body = resetAndSettle();
        training(2, () -> { choose("dropDownHeight", 3); control("popupHover", "checkBoxInverted", CheckBox.class).setChecked(true); return null; });
        float placed = ((org.openmali.vecmath2.Vector3f) field(PlayerControls.getInstance(), "centre")).getY();
        assertEquals("hover at 5 m", 5.0f, placed + body.getHeight(), 0.05f);
        assertTrue("upside down", body.getOrientation().get(1, 1) < 0.0f);
        long hover = GameSettings.getInstance().getHoverTime();
        resetAndSettle();
        training(2, () -> { choose("dropDownHeight", 1); control("popupHover", "checkBoxInverted", CheckBox.class).setChecked(false); return null; });
        StandInController.getInstance().setAxis(0, 0.4f);
        Thread.sleep(2000L);
        onRenderThread(() -> { PlayerControls.getInstance().stopTraining(); return null; });
        assertTrue("hover time", GameSettings.getInstance().getHoverTime() >= hover + 1);

        resetAndSettle();
        training(5, () -> { choose("dropDownHeight", 8); choose("dropDownSpeed", 3); choose("dropDownDirection", 2); return null; });
        assertEquals("dropped at 30 m", 30.0f, body.getPosition().getY(), 3.0f);
        assertTrue("east at 20 km/h: " + body.getVelocity().getX(), body.getVelocity().getX() > 4.0f);
        assertFalse("engine off", body.isEngineOn());
        onRenderThread(() -> { PlayerControls.getInstance().stopTraining(); return null; });

        resetAndSettle();
        training(7, () -> { choose("dropDownNumberObjects", 2); choose("dropDownNumberHeliports", 2); return null; });
        int[] laid = onRenderThread(() -> {
            int[] n = new int[2];
            for (com.jme3.scene.Spatial c : engine().getRootNode().getChildren())
            {
                if ("trainingLoad".equals(c.getName())) n[0]++;
                if ("trainingTarget".equals(c.getName())) n[1]++;
            }
            return n;
        });
        onRenderThread(() -> { PlayerControls.getInstance().stopTraining(); return null; });
        assertEquals("three objects", 3, laid[0]);
        assertEquals("two heliports", 2, laid[1]);
        resetAndSettle();
    }

    /**
     * View menu, show speed meter and show wind meter: both gauges come on the screen, in the GUI
     * like the other gauges; the speed needle turns in forward flight, a drag moves the gauge, and
     * the items take both away again.
     */
    public static void viewMenuShowsSpeedAndWindMeters() throws Exception
    {
        resetAndSettle();
        menu("menu.4", 11);
        menu("menu.4", 17);
        Thread.sleep(1000L);
        ScalableWidget speed = (ScalableWidget) field(TrackingCamera.getInstance(), "activeView");
        ScalableWidget wind = (ScalableWidget) field(ReticleTracker.getInstance(), "overlay");
        for (ScalableWidget gauge : new ScalableWidget[] { speed, wind })
        {
            assertTrue("a gauge in the GUI", onRenderThread(() -> gauge.getRoot().getParent() == engine().getGuiNode()));
        }
        Geometry needle = (Geometry) field(speed, "needle");
        Quaternion still = onRenderThread(() -> needle.getLocalRotation().clone());
        StandInController.getInstance().setAxis(0, 0.6f);
        move(engine().getBindings().getChannelAxis(2), 0.4f);
        Thread.sleep(2500L);
        assertFalse("the needle turns in flight", onRenderThread(() -> needle.getLocalRotation().equals(still)));
        move(engine().getBindings().getChannelAxis(2), 0.0f);
        resetAndSettle();
        float x = speed.getX();
        float y = speed.getY();
        onRenderThread(() -> {
            DragController.getInstance().drag(x + 60.0f, y + 100.0f);
            DragController.getInstance().press(x + 60.0f, y + 100.0f);
            DragController.getInstance().release(x + 100.0f, y + 130.0f);
            return null;
        });
        assertEquals("dragged", x + 40.0f, onRenderThread(() -> speed.getRoot().getWorldTranslation().getX()), 1.0f);
        onRenderThread(() -> { speed.setPosition(x, y); return null; });
        menu("menu.4", 11);
        menu("menu.4", 17);
        Thread.sleep(1000L);
        assertTrue("both gone", onRenderThread(() -> speed.getRoot().getParent() == null && wind.getRoot().getParent() == null));
    }

    /**
     * Settings, controller: each row's drop-down shows the axis of its channel (the collective's
     * axis 0 too), and its bar moves with that channel alone.
     */
    public static void controllerRowsShowTheirAxisAndOwnChannel() throws Exception
    {
        BindingSet bindings = engine().getBindings();
        menu("menu.5", 0);
        await("controller popup", 5000L, () -> "popupController".equals(topPopup()));
        String[] rows = { "stickPitch", "stickRoll", "stickNick", "stickRudder" };
        for (int c = 0; c < rows.length; c++)
        {
            String row = rows[c];
            assertEquals(row, bindings.getChannelAxis(c), (int) onRenderThread(() -> control("popupController", row + "#dropDownControllerName", DropDown.class).getSelectedIndex()));
            move(bindings.getChannelAxis(c), 0.5f);
            for (String other : rows)
            {
                String shown = onRenderThread(() -> engine().getNifty().findPopupByName("popupController").findElementById(other + "#value").getRenderer(TextRenderer.class).getOriginalText());
                assertEquals("moved " + row + ", bar of " + other, other == row, !"0".equals(shown));
            }
            move(bindings.getChannelAxis(c), 0.0f);
        }
        press("popupController", "controllerButtonCancel");
        assertFalse(PopupManager2.getInstance().hasPrimaryPopups());
        resetAndSettle();
    }

    /**
     * Scene, select airport lists the flying field (a 3D scene) and its OK loads it with the
     * helicopter on its ground; there Training, promenade starts from its popup, and the pilot
     * (the camera) walks after the helicopter at the popup's speed.
     */
    public static void promenadeOnTheFlyingFieldWalksAfterTheHelicopter() throws Exception
    {
        SkyBox before = engine().getAirport();
        menu("menu.0", 0);
        await("airport popup", 5000L, () -> "popupLoad".equals(topPopup()));
        onRenderThread(() -> {
            Element popup = engine().getNifty().findPopupByName("popupLoad");
            for (int i = 0; popup.findElementById("item." + i) != null; i++)
            {
                if (texts(popup.findElementById("item." + i)).startsWith("Heli-Flying-Field"))
                {
                    popup.findElementById("item." + i).getControl(SelectionItemController.class).setFocusFromExtern();
                }
            }
            return null;
        });
        press("popupLoad", "loadButtonOk");
        await("the flying field", 60000L, () -> engine().getAirport() != null && engine().getAirport() != before && engine().getHelicopter() != null);
        assertEquals("Scene3D", engine().getAirport().getScene().getName());
        RotorcraftBody body = resetAndSettle();
        assertEquals("on the field's ground", 0.0f, body.getPosition().getY(), 0.05f);
        menu("menu.3", 3);
        await("promenade popup", 5000L, () -> "popupPromenade".equals(topPopup()));
        int speed = onRenderThread(() -> control("popupPromenade", "dropDownRevolveTime", DropDown.class).getSelectedIndex());
        onRenderThread(() -> { control("popupPromenade", "dropDownRevolveTime", DropDown.class).selectItemByIndex(3); return null; });
        press("popupPromenade", "promenadeButtonOk");
        assertTrue(PlayerControls.getInstance().isEnabled(PlayerControls.PROMENADE));
        // the helicopter 35 m off: the pilot walks after it at 2.0 m/s
        onRenderThread(() -> { body.setPositionXYZ(0.0f, 0.0f, -35.0f); return null; });
        Thread.sleep(1000L);
        Vector3f from = onRenderThread(() -> engine().getCamera().getLocation().clone());
        Thread.sleep(2000L);
        Vector3f to = onRenderThread(() -> engine().getCamera().getLocation().clone());
        assertEquals("walked in 2 s", 4.0f, from.distance(to), 0.6f);
        assertTrue("toward the helicopter", to.z < from.z);
        menu("menu.3", 3);
        await("promenade popup again", 5000L, () -> "popupPromenade".equals(topPopup()));
        onRenderThread(() -> { control("popupPromenade", "dropDownRevolveTime", DropDown.class).selectItemByIndex(speed); return null; });
        press("popupPromenade", "promenadeButtonOk");
        onRenderThread(() -> { PlayerControls.getInstance().stopTraining(); return null; });
        loadDietersdorf();
        await("Dietersdorf back", 60000L, () -> engine().getAirport() != null && "SkyBox".equals(engine().getAirport().getScene().getName())
            && engine().getHelicopter() != null);
        resetAndSettle();
    }

    /** The helicopters in the scene: the own one and one per remote pilot. */
    private static int helicoptersInScene() throws Exception
    {
        return onRenderThread(() -> {
            int found = 0;
            for (com.jme3.scene.Spatial child : engine().getRootNode().getChildren())
            {
                found += child instanceof Helicopter2 ? 1 : 0;
            }
            return found;
        });
    }

    /**
     * Multiplayer, join session: the program joins a session hosted on a loopback port (a JGN
     * server sending the host's scene and pilot); it flies its own helicopter beside the host's,
     * and after disconnect and reset only its own is left.
     */
    public static void joinedSessionKeepsOneOwnHelicopter() throws Exception
    {
        resetAndSettle();
        SkyBox airport = engine().getAirport();
        Point3f start = new Point3f(airport.getStartPosition().getX(), airport.getStartPosition().getY(), airport.getStartPosition().getZ());
        float rotation = airport.getStartRotation();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        JGNServer host = new JGNServer(new InetSocketAddress(loopback, 0), null);
        SceneState scene = new SceneState();
        scene.setEnvironment(new PathPair(airport.getSkyName(), airport.getFolder()));
        SceneDescriptionMessage description = scene.buildDescription((short) 1, engine());
        PlayerAndHelicopterDescriptionMessage hostPilot = new PlayerAndHelicopterDescriptionMessage();
        hostPilot.id = -1;
        hostPilot.playerName = "Host";
        hostPilot.osName = "Test::IT";
        hostPilot.password = "";
        hostPilot.inetAddress = loopback;
        hostPilot.helicopterPath = engine().getHelicopter().getItem().getPath();
        hostPilot.version = 6;
        host.addClientConnectionListener(new JGNConnectionListener()
        {
            public void connected(JGNConnection c)
            {
                host.sendToPlayer(description, c.getPlayerId());
                host.sendToPlayer(hostPilot, c.getPlayerId());
            }
            public void disconnected(JGNConnection c) { }
        });
        JGN.createThread(host).start();
        menu("menu.6", 1);
        await("join popup", 5000L, () -> "popupClient".equals(topPopup()));
        onRenderThread(() -> {
            control("popupClient", "textfieldip", TextField.class).setText(loopback.getHostAddress());
            control("popupClient", "textfieldport", TextField.class).setText(String.valueOf(((InetSocketAddress) host.getReliableServer().getSocketAddress()).getPort()));
            control("popupClient", "myname", TextField.class).setText("Joiner");
            return null;
        });
        press("popupClient", "clientButtonOk");
        await("device popup", 5000L, () -> "popupDevice".equals(topPopup()));
        press("popupDevice", "deviceButtonOk");
        assertTrue(closeMessage().contains(Translations.getInstance().getBundle().getString("MP16")));
        await("the host's pilot", 5000L, () -> MultiplayerManager.getInstance().getPlayers().containsKey((short) -1));
        Thread.sleep(1000L);
        assertEquals("own and host's helicopter", 2, helicoptersInScene());
        assertEquals(description.startPositionX, body().getPosition().getX(), 0.5f);
        menu("menu.6", 8);
        closeMessage();
        closeMessage();
        assertFalse(MultiplayerManager.getInstance().isActive());
        assertEquals("own helicopter after disconnect", 1, helicoptersInScene());
        host.close();
        resetAndSettle();
        assertEquals("own helicopter after reset", 1, helicoptersInScene());
        // back to the start place the session moved the airport's and the helicopter's to
        onRenderThread(() -> {
            airport.setStartPosition(start);
            airport.setStartRotation(rotation);
            engine().getHelicopter().setPosition(start);
            engine().getHelicopter().setRotation(rotation);
            return null;
        });
        resetAndSettle();
    }

    /** Training menu, basket training: OK places as many baskets as the popup shows. */
    public static void basketTrainingPlacesTheBasketsItsPopupShows() throws Exception
    {
        resetAndSettle();
        int stored = SettingsStore.getInstance().getBasketNumberBaskets();
        menu("menu.3", 8);
        await("basket popup", 5000L, () -> "popupBasket".equals(topPopup()));
        String shown = onRenderThread(() -> {
            DropDown<String> number = control("popupBasket", "dropDownNumberBaskets", DropDown.class);
            number.selectItemByIndex(0);
            return number.getSelection();
        });
        press("popupBasket", "basketButtonOk");
        Thread.sleep(500L);
        int baskets = onRenderThread(() -> {
            int found = 0;
            for (com.jme3.scene.Spatial child : engine().getRootNode().getChildren())
            {
                found += "trainingTarget".equals(child.getName()) ? 1 : 0;
            }
            return found;
        });
        assertEquals(Integer.parseInt(shown), baskets);
        onRenderThread(() -> { PlayerControls.getInstance().stopTraining(); return null; });
        SettingsStore.getInstance().setBasketNumberBaskets(stored);
    }

    /** The helicopter loaded again from its description, as its load popup's OK (and the start) does. */
    private static void reloadHelicopter() throws Exception
    {
        Helicopter2 old = engine().getHelicopter();
        load(old.getItem().getPath(), "", ResourcePaths.getModelsPath());
        await("the helicopter loaded again", 30000L, () -> engine().getHelicopter() != null && engine().getHelicopter() != old);
        resetAndSettle();
    }

    /** What the program's key listener does when the key of the action is let go. */
    private static void key(String action) throws Exception
    {
        assertTrue(action + " has its key", onRenderThread(() -> engine().getInputManager().hasMapping(action)));
        com.jme3.input.controls.ActionListener keys = (com.jme3.input.controls.ActionListener) field(engine(), "keyListener");
        onRenderThread(() -> { keys.onAction(action, false, 0.0f); return null; });
    }

    /** Settings, stick curves: the roll rate of idle-up 1 (no expo) and its gyro gain, then the button. */
    private static void curves(float rate, String gain, String button) throws Exception
    {
        settingsPopup(4, "popupFlightCurve", () -> {
            Element popup = engine().getNifty().findPopupByName("popupFlightCurve");
            popup.findControl("idleUp1Roll", StickCurveController.class).setExpoDRDeadBeand(0.0f, rate, 0.0f);
            popup.findNiftyControl("idleUp1GyroGain", TextField.class).setText(gain);
            return null;
        });
        press("popupFlightCurve", button);
        await("curves closed", 5000L, () -> topPopup() == null);
    }

    /** The roll channel the helicopter gets from 0.6 on the roll stick. */
    private static float roll() throws Exception
    {
        int axis = engine().getBindings().getChannelAxis(1);
        move(axis, 0.6f);
        float roll = body().getColor().getBlue();
        move(axis, 0.0f);
        return roll;
    }

    /** The yaw rate (rad/s) the gyro leaves 0.2 s after a kick of 3 rad/s, climbing with the rudder centred. */
    private static float yawRate() throws Exception
    {
        resetAndSettle();
        StandInController.getInstance().setAxis(0, 0.6f);
        Thread.sleep(500L);
        float rate = onRenderThread(() -> {
            RotorcraftBody body = body();
            body.getAngularVelocity().setY(3.0f);
            for (int i = 0; i < 40; i++) body.advance(body.getStepNanos());
            return Math.abs(body.getAngularVelocity().getY());
        });
        resetAndSettle();
        return rate;
    }

    /**
     * Settings, stick curves: the roll rate and gyro gain "OK and save" stores act after a restart
     * (the sticks without curves, the helicopter loaded from its description): the roll at the
     * stored half rate, and the gyro at 55 % takes a yaw kick out more slowly.
     */
    public static void storedStickCurvesAndGyroGainActAfterARestart() throws Exception
    {
        String description = (String) field(engine().getHelicopter().getConfig(), "path");
        byte[] stored = Files.readAllBytes(Paths.get(description));
        curves(100.0f, "100", "flightCurveButtonOk");
        float roll = roll();
        float turn = yawRate();
        curves(50.0f, "55", "flightCurveButtonOkSave");
        onRenderThread(() -> {
            for (Object sub : (Object[]) field(engine().getBindings(), "curves")) java.util.Arrays.fill((Object[]) sub, null);
            return null;
        });
        assertEquals("the sticks without curves", roll, roll(), 0.01f);
        reloadHelicopter();
        assertEquals("roll at the stored half rate", 0.5f * roll, roll(), 0.01f);
        float faster = yawRate();
        assertTrue("the gyro at 55 %: " + turn + " rad/s, then " + faster, faster > 1.3f * turn);
        Files.write(Paths.get(description), stored);
        reloadHelicopter();
    }

    /** How far the helicopter climbs in the second second of 0.6 collective. */
    private static float climb() throws Exception
    {
        resetAndSettle();
        StandInController.getInstance().setAxis(0, 0.6f);
        Thread.sleep(1000L);
        float y = body().getPosition().getY();
        Thread.sleep(1000L);
        float climbed = body().getPosition().getY() - y;
        resetAndSettle();
        return climbed;
    }

    /**
     * Slow motion: its key runs the flight at the slow motion popup's 50 %, and its view menu item
     * switches it off to full speed again.
     */
    public static void slowMotionRunsTheFlightAtThePopupsPercentage() throws Exception
    {
        float percent = net.ZaldeVel.camera.EventBus.getInstance().getSlowMotion();
        settingsPopup(6, "popupSlow", () -> { control("popupSlow", "sliderSlow", Slider.class).setValue(50.0f); return null; });
        press("popupSlow", "slowButtonOk");
        float full = climb();
        key("slowMotionMenu");
        assertTrue(SettingsStore.getInstance().isSlowMotion());
        float slow = climb();
        menu("menu.4", 7);
        assertFalse(SettingsStore.getInstance().isSlowMotion());
        float again = climb();
        settingsPopup(6, "popupSlow", () -> { control("popupSlow", "sliderSlow", Slider.class).setValue(percent); return null; });
        press("popupSlow", "slowButtonOk");
        assertTrue("slowed: " + slow + " m of " + full, slow < 0.7f * full);
        assertTrue("full speed again: " + again + " m of " + full, again > 0.8f * full);
    }

    /** Settings, global settings: Start with running engine, then OK, read as at the next start. */
    private static void startWithRunningEngine(boolean running) throws Exception
    {
        settingsPopup(8, "popupGlobal", () -> { control("popupGlobal", "checkBoxStartWithRunningEngine", CheckBox.class).setChecked(running); return null; });
        press("popupGlobal", "globalButtonOk");
        closeMessage();
        assertEquals(running, reread(Settings.class).isStartWithRunningEngine());
    }

    /**
     * Settings, global settings: without Start with running engine the helicopter starts with its
     * engine off and stays on the ground until the engine key starts it.
     */
    public static void engineKeyStartsTheEngineTheStartLeavesOff() throws Exception
    {
        boolean running = Settings.getInstance().isStartWithRunningEngine();
        startWithRunningEngine(false);
        reloadHelicopter();
        RotorcraftBody body = body();
        StandInController.getInstance().setAxis(0, 1.0f);
        Thread.sleep(1500L);
        assertFalse("the engine is off", body.isEngineOn());
        assertEquals("on the ground", 0.0f, body.getPosition().getY(), 0.05f);
        key("startEngine");
        Thread.sleep(3000L);
        assertTrue("the engine key starts it", body.isEngineOn());
        assertTrue("it lifts: " + body.getPosition().getY(), body.getPosition().getY() > 1.0f);
        startWithRunningEngine(running);
        assertEquals("the engine from the start again", running, resetAndSettle().isEngineOn());
    }

    /** Settings, shadows: OK with the intensity field empty keeps the popup, OK with a number then saves it. */
    public static void shadowPopupTakesANumberAfterAnEmptyField() throws Exception
    {
        float intensity = RenderSettings.getInstance().getIntensity();
        settingsPopup(10, "popupShadow", () -> { control("popupShadow", "shadowIntensity", TextField.class).setText(""); return null; });
        press("popupShadow", "shadowButtonOk");
        assertEquals("an empty field keeps the popup", "popupShadow", topPopup());
        onRenderThread(() -> { control("popupShadow", "shadowIntensity", TextField.class).setText("0.4"); return null; });
        press("popupShadow", "shadowButtonOk");
        closeMessage();
        assertEquals("then OK saves", 0.4f, reread(RenderSettings.class).getIntensity(), 1e-6f);
        settingsPopup(10, "popupShadow", () -> { control("popupShadow", "shadowIntensity", TextField.class).setText(String.valueOf(intensity)); return null; });
        press("popupShadow", "shadowButtonOk");
        closeMessage();
    }

    /**
     * Scene, Import VStabi settings: the file dialog takes a .vbr file and the import popup's OK
     * hands its registers to the helicopter's stabiliser, which then rolls it at the imported rate.
     */
    public static void importedStabilizerSettingsSetTheRollRate() throws Exception
    {
        // the registers PresetImporter reads: gain 4 (16), cyclic rate pi / 2 (35), no expo (46, 47), tail rate 5.5 (79)
        Path file = Paths.get("it.vbr");
        Files.write(file, ("<VBar><VALUE Register=\"16\" Value=\"400\"/><VALUE Register=\"35\" Value=\"25\"/><VALUE Register=\"46\" Value=\"0\"/>"
            + "<VALUE Register=\"47\" Value=\"0\"/><VALUE Register=\"79\" Value=\"24\"/></VBar>").getBytes("UTF-8"));
        String heli = engine().getHelicopter().getItem().getPath();
        String folder = MainApp.getInstance().getCurrentSaveName();
        RotorcraftBody body = resetAndSettle();
        menu("menu.0", 7);
        await("file dialog", 5000L, () -> "popupFile".equals(topPopup()));
        onRenderThread(() -> { control("popupFile", "fileSelector#listFiles", ListBox.class).selectItem("it.vbr"); return null; });
        press("popupFile", "fileSelector#buttonOpen");
        await("import popup", 5000L, () -> "popupStabi".equals(topPopup()));
        press("popupStabi", "stabiButtonOk");
        assertEquals(null, topPopup());
        // climbing, full roll: the stabiliser holds about the imported rate
        StandInController.getInstance().setAxis(0, 0.7f);
        Thread.sleep(1500L);
        int rollAxis = engine().getBindings().getChannelAxis(1);
        move(rollAxis, 1.0f);
        Thread.sleep(300L);
        float stick = body.getColor().getBlue();
        float rate = ((org.openmali.vecmath2.Vector3f) field(body, "angularVelocity")).getX();
        move(rollAxis, 0.0f);
        assertEquals("rolls at the imported rate", 0.5f * (float) Math.PI * stick, rate, 0.15f * (float) Math.PI * Math.abs(stick));
        // loaded again, the helicopter has the settings of its description
        load(heli, "", ResourcePaths.getModelsPath());
        await("helicopter loaded again", 30000L, () -> engine().getHelicopter() != null && engine().getHelicopter().getBody() != body);
        MainApp.getInstance().setCurrentSaveName(folder);
        Files.delete(file);
        resetAndSettle();
    }

    /** Scene, recent helicopters: the picked one is built, not the one the load popup chose last. */
    public static void recentHelicopterLoadsThePickedOne() throws Exception
    {
        String heli = engine().getHelicopter().getItem().getPath();
        assertTrue(new PackageInstaller(null, 0).update("TRex500", false));
        try
        {
            load(ResourcePaths.getModelsPath() + "helicopter/TRex500/TRex500.xml", "", ResourcePaths.getModelsPath());
            await("TRex500 loaded", 30000L, () -> engine().getHelicopter() != null && engine().getHelicopter().getItem().getPath().contains("TRex500"));
            load(heli, "", ResourcePaths.getModelsPath());
            await("back to the first", 30000L, () -> engine().getHelicopter() != null && heli.equals(engine().getHelicopter().getItem().getPath()));
            // the list's second entry is the TRex500
            menu("menu.0.13", 1);
            await("the picked helicopter", 30000L, () -> engine().getHelicopter() != null && engine().getHelicopter().getItem().getPath().contains("TRex500"));
        }
        finally
        {
            load(heli, "", ResourcePaths.getModelsPath());
            await("back to the first", 30000L, () -> engine().getHelicopter() != null && heli.equals(engine().getHelicopter().getItem().getPath()));
            try (java.util.stream.Stream<Path> files = Files.walk(Paths.get("resources/models/helicopter/TRex500")))
            {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        resetAndSettle();
    }

    /** Records a climb of millis (flight menu, record and stop). */
    private static void recordClimb(long millis) throws Exception
    {
        resetAndSettle();
        // the recorder starts no sooner than 3 s after the last stop
        Thread.sleep(3000L);
        menu("menu.1", 3);
        StandInController.getInstance().setAxis(0, 0.7f);
        Thread.sleep(millis);
        menu("menu.1", 3);
        resetAndSettle();
    }

    /** Records a short climb and saves it as name; returns its description file. */
    private static String recordFlight(String name) throws Exception
    {
        recordClimb(2000L);
        onRenderThread(() -> { MainApp.getInstance().onSelected(name, "it", ControlMode.FLIGHT); return null; });
        return ResourcePaths.getMyFlightsPath() + name + "/" + name + ".xml";
    }

    /** A flight whose helicopter is not installed names it as not available, and Update opens the download popup. */
    public static void flightOfAMissingHelicopterOffersItsDownload() throws Exception
    {
        Path flight = Paths.get(recordFlight("ITMissing"));
        Files.write(flight, new String(Files.readAllBytes(flight), "UTF-8").replace("Logo600/Logo600", "TRex500/TRex500").getBytes("UTF-8"));
        load(flight.toString(), "My_Flights", ResourcePaths.getFlightsPath());
        await("not available", 30000L, () -> "popupWarning".equals(topPopup()));
        String said = onRenderThread(() -> texts(engine().getNifty().findPopupByName("popupWarning")));
        assertTrue(said, said.contains("TRex500: " + Translations.getInstance().getBundle().getString("objectNotAvailable")));
        assertEquals("no empty helicopter plays", null, VideoController.getInstance().getSession());
        onRenderThread(() -> { NiftyScreenController.getInstance().buttonWarningUpdate(); return null; });
        await("download popup", 5000L, () -> "popupDownload".equals(topPopup()));
        onRenderThread(() -> { PopupManager2.getInstance().closePrimaryPopup("popupDownload"); return null; });
        resetAndSettle();
    }

    /** Flight, load flight while another plays: the loaded one plays. */
    public static void flightLoadedDuringAReplayPlays() throws Exception
    {
        String flight = recordFlight("ITAgain");
        VideoController video = VideoController.getInstance();
        load(flight, "My_Flights", ResourcePaths.getFlightsPath());
        await("the flight is loaded", 20000L, () -> onRenderThread(() -> video.getSession() != null));
        // it starts on hold; released, it plays
        onRenderThread(() -> { Simulator.setPauseFlags(false, true); return null; });
        RotorcraftBody first = onRenderThread(() -> video.getSession().getBody());
        load(flight, "My_Flights", ResourcePaths.getFlightsPath());
        await("loaded again", 20000L, () -> onRenderThread(() -> video.getSession() != null && video.getSession().getBody() != first));
        onRenderThread(() -> { Simulator.setPauseFlags(false, true); return null; });
        RotorcraftBody second = onRenderThread(() -> video.getSession().getBody());
        float start = onRenderThread(() -> { Vector3f v = new Vector3f(); second.exportPosition(v); return v; }).getY();
        Thread.sleep(1000L);
        float later = onRenderThread(() -> { Vector3f v = new Vector3f(); second.exportPosition(v); return v; }).getY();
        assertTrue("the loaded flight climbs: " + start + " to " + later, later > start + 0.3f);
        menu("menu.1", 4);
        await("stopped", 5000L, () -> onRenderThread(() -> video.getSession() == null));
        resetAndSettle();
    }

    /**
     * Scene, select scene: two scenes saved at the same airport, one with a utility and one
     * without, each show exactly their own utilities when selected in turn.
     */
    public static void selectedSceneShowsExactlyItsOwnUtilities() throws Exception
    {
        // a utility as its download installs it: description and model in its own folder
        Path box = Paths.get(ResourcePaths.getUtilsPath(), "ITBox");
        Files.createDirectories(box);
        Files.write(box.resolve("ITBox.xml"), "<Config></Config>\n".getBytes("UTF-8"));
        Files.copy(Paths.get(ResourcePaths.getCagePath()), box.resolve("ITBox.obj"), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(Paths.get(ResourcePaths.getMiscellaneousPath(), "Cage/Cage.mtl"), box.resolve("Cage.mtl"), StandardCopyOption.REPLACE_EXISTING);
        resetAndSettle();
        load(ResourcePaths.getUtilsPath() + "ITBox/ITBox.xml", "", ResourcePaths.getUtilsPath());
        await("position popup", 5000L, () -> "popupPosition".equals(topPopup()));
        onRenderThread(() -> { engine().getNifty().findPopupByName("popupPosition").findNiftyControl("positionZ", TextField.class).setText("-12"); return null; });
        press("popupPosition", "positionButtonOk");
        await("the utility placed", 10000L, () -> utilitiesInScene() == 1);
        String withBox = saveScene("ITWithBox");
        menu("menu.2", 5);
        await("utilities removed", 10000L, () -> utilitiesInScene() == 0);
        String withoutBox = saveScene("ITWithoutBox");
        for (String scene : new String[] { withBox, withoutBox, withBox, withoutBox })
        {
            Helicopter2 before = engine().getHelicopter();
            load(scene, "My_Scenes", ResourcePaths.getScenesPath());
            await("the scene's helicopter", 20000L, () -> onRenderThread(() -> engine().getHelicopter() != null && engine().getHelicopter() != before));
            assertEquals(scene, scene == withBox ? 1 : 0, (int) utilitiesInScene());
        }
        resetAndSettle();
    }

    /** The placed utilities in the scene. */
    private static int utilitiesInScene() throws Exception
    {
        return onRenderThread(() -> {
            int n = 0;
            for (Object heli : engine().getHelicopters())
                if (heli instanceof PlacedObject) n++;
            return n;
        });
    }

    /**
     * Training, statistics: each helicopter flown adds its flight time under its own name, which
     * is saved; the popup shows a row per helicopter, and a row's reset clears that row alone.
     */
    public static void flightTimesAddUpUnderEachHelicoptersName() throws Exception
    {
        String heli = engine().getHelicopter().getItem().getPath();
        String models = ResourcePaths.getModelsPath();
        assertTrue(new PackageInstaller(null, 0).update("TRex500", false));
        Thread.sleep(1500L);
        load(models + "helicopter/TRex500/TRex500.xml", "", models);
        await("TRex500 loaded", 30000L, () -> engine().getHelicopter() != null && engine().getHelicopter().getItem().getPath().contains("TRex500"));
        Thread.sleep(1500L);
        load(heli, "", models);
        await("back to the first", 30000L, () -> engine().getHelicopter() != null && heli.equals(engine().getHelicopter().getItem().getPath()));
        GameSettings.getInstance().save();
        String saved = new String(Files.readAllBytes(Paths.get(ResourcePaths.getApplicationPath(), "Statistics.xml")), "UTF-8");
        assertTrue(saved, saved.contains("name=\"Logo600\"") && saved.contains("name=\"TRex500\"") && !saved.contains("name=\"\""));
        long logo = GameSettings.getInstance().getHelicopterStats().get("Logo600").time;
        assertTrue("TRex500's time", GameSettings.getInstance().getHelicopterStats().get("TRex500").time >= 1);

        menu("menu.3", 20);
        await("statistics", 5000L, () -> "popupStatistics".equals(topPopup()));
        onRenderThread(() -> {
            Element popup = engine().getNifty().findPopupByName("popupStatistics");
            for (int i = 0; i < GameSettings.getInstance().getHelicopterCount(); i++)
            {
                if (texts(popup.findElementById("statHeli." + i)).contains("TRex500\n")) click(popup, "statHeli." + i + "#buttonReset");
            }
            return null;
        });
        press("popupStatistics", "statisticsButtonOk");
        assertEquals("TRex500's row reset", 0L, GameSettings.getInstance().getHelicopterStats().get("TRex500").time);
        assertEquals("Logo600's row kept", logo, GameSettings.getInstance().getHelicopterStats().get("Logo600").time);
        try (java.util.stream.Stream<Path> files = Files.walk(Paths.get(models, "helicopter/TRex500")))
        {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        resetAndSettle();
    }
}
